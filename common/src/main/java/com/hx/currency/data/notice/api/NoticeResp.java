/*
 * Response extending BaseResp that holds a public list of Notice entries.
 */
package com.hx.currency.data.notice.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.notice.model.Notice;

import java.util.List;

public class NoticeResp extends BaseResp {


    public List<Notice> nl;


}
