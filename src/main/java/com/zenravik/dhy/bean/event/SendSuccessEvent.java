package com.zenravik.dhy.bean.event;

/**
 * 发送成功
 */
public class SendSuccessEvent {


}
