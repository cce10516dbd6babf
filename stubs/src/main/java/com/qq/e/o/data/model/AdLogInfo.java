// Stand-in for the maker's ad SDK model (com.qq.e.o.data.model.AdLogInfo): what an ad event reports.
package com.qq.e.o.data.model;

public class AdLogInfo {
    private String orderId;
    private String appPosId;
    private int sdt;
    private double ecpm;

    public AdLogInfo() {
    }

    public AdLogInfo(String orderId, String appPosId, int sdt, double ecpm) {
        this.orderId = orderId;
        this.appPosId = appPosId;
        this.sdt = sdt;
        this.ecpm = ecpm;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAppPosId() {
        return appPosId;
    }

    public int getSdt() {
        return sdt;
    }

    public double getEcpm() {
        return ecpm;
    }
}
