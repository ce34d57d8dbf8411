/*
 * Carries no data, so instances can only be told apart by their class.
 */
package com.zenravik.dhy.bean.event;

public class AttentionEvent {
}
