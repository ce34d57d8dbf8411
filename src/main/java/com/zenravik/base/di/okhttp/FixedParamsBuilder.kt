/*
 * Adds one fixed string entry to a caller-supplied mutable parameter map.
 */
package com.zenravik.base.di.okhttp

class FixedParamsBuilder {

    /**
     * Any existing value under the same key is replaced by put.
     */
    private fun putFixedEntry(params: MutableMap<String, Any>) {
        params.put("aaaa", "111");//这里是测试添加进入的数据,只做验证
    }
}
