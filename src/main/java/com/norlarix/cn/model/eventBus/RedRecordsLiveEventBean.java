package com.norlarix.cn.model.eventBus;

/**
 * Posted on LiveEventBus under "red_records" when the red packet in a notice is tapped: the red
 * packet's serial number and message id.
 */
public class RedRecordsLiveEventBean {

    private String serialNumber;
    private String messageId;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
