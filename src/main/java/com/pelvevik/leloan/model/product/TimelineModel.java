package com.pelvevik.leloan.model.product;

/**
 * 通常由 该标当前状态 以及 该标下次化状态 组成
 */
public class TimelineModel {
    /**
     * Usually used in pairs: one entry for the current state and one for the next.
     */
    public String name;// 此状态名称
    public String time;// 距 下次状态 时间

    /**
     * The no-argument constructor lets code create the object first and set the fields afterwards.
     */
    public TimelineModel() {
    }

    public TimelineModel(String name, String time) {
        this.name = name;
        this.time = time;
    }
}
