// Stand-in for the maker's currency SDK data class (com.hx.currency.data.gold.model.BankInfoVo): a bank offered for card payment.
package com.hx.currency.data.gold.model;

public class BankInfoVo {
    private int bid;
    private int pci;
    private String bn;
    private String bil;
    /** Page of the bank's card-payment agreement. */
    private String pau;

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getPci() {
        return pci;
    }

    public void setPci(int pci) {
        this.pci = pci;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getBil() {
        return bil;
    }

    public void setBil(String bil) {
        this.bil = bil;
    }

    @Override
    public String toString() {
        return "BankInfoVo{" + "bid=" + bid + ", " + "pci=" + pci + ", " + "bn=" + bn + ", " + "bil=" + bil + "}";
    }

    public String getPau() {
        return pau;
    }

    public void setPau(String pau) {
        this.pau = pau;
    }
}
