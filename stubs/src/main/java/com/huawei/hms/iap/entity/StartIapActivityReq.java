// Stand-in for HMS IAP's request to open the subscription screen (com.huawei.hms.iap.entity.StartIapActivityReq); IAP is unavailable here, so nothing sends it.
package com.huawei.hms.iap.entity;

public class StartIapActivityReq {
    public StartIapActivityReq() {
    }
}
