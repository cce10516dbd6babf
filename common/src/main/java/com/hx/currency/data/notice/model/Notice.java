/*
 * Data holder of four public int fields and two public String fields.
 */
package com.hx.currency.data.notice.model;

public class Notice {
    public int nid;
    public int uid;
    public int nty;
    public int nst;
    public String ntt;
    public String nct;


}
