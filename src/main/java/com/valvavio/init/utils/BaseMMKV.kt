/*
 * Wraps MMKV's default instance behind fixed-type encode and decode calls for booleans, strings
 * and Parcelables, so a missing key reads back as false or an empty string instead of null.
 */
package com.valvavio.init.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * MMKV存储封装
 */
object BaseMMKV {

    /**
     * Looked up again on each access rather than stored, so MMKV must be initialised before any
     * call here.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun encode(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun encode(key: String, value: Parcelable?) {
        mmkv.encode(key, value)
    }

    fun decodeBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun decodeString(key: String): String {
        return mmkv.decodeString(key, "") ?: ""
    }

    fun <T : Parcelable> decodeParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.decodeParcelable(key, clazz)
    }

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }
}
