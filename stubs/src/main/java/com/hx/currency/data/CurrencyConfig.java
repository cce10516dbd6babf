// Stand-in for the maker's currency SDK configuration (com.hx.currency.data.CurrencyConfig) and its Builder.
package com.hx.currency.data;

public class CurrencyConfig {
    private final String appCode;
    private final String chId;
    private final String cpId;
    private final int chType;
    private final String redListId;
    private final String installList;
    private final String runningList;
    private final ImageLoader imageLoader;

    private CurrencyConfig(Builder b) {
        appCode = b.appCode;
        chId = b.chId;
        cpId = b.cpId;
        chType = b.chType;
        redListId = b.redListId;
        installList = b.installList;
        runningList = b.runningList;
        imageLoader = b.imageLoader;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getChId() {
        return chId;
    }

    public String getCpId() {
        return cpId;
    }

    public int getChType() {
        return chType;
    }

    public String getRedListId() {
        return redListId;
    }

    public String getInstallList() {
        return installList;
    }

    public String getRunningList() {
        return runningList;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static class Builder {
        private String appCode = "";
        private String chId = "";
        private String cpId = "";
        private int chType;
        private String redListId = "";
        private String installList = "";
        private String runningList = "";
        private ImageLoader imageLoader;

        public Builder appCode(String v) {
            appCode = v == null ? "" : v;
            return this;
        }

        public Builder chId(String v) {
            chId = v == null ? "" : v;
            return this;
        }

        public Builder cpId(String v) {
            cpId = v == null ? "" : v;
            return this;
        }

        public Builder chType(int v) {
            chType = v;
            return this;
        }

        public Builder redListId(String v) {
            redListId = v == null ? "" : v;
            return this;
        }

        public Builder installList(String v) {
            installList = v == null ? "" : v;
            return this;
        }

        public Builder runningList(String v) {
            runningList = v == null ? "" : v;
            return this;
        }

        public Builder imageLoader(ImageLoader v) {
            imageLoader = v;
            return this;
        }

        public CurrencyConfig build() {
            return new CurrencyConfig(this);
        }
    }
}
