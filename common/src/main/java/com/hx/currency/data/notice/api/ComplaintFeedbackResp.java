/*
 * Response extending BaseResp that carries a public list of Notice objects.
 */
package com.hx.currency.data.notice.api;

import com.hx.currency.data.BaseResp;
import com.hx.currency.data.notice.model.Notice;

import java.util.List;

public class ComplaintFeedbackResp extends BaseResp {

    public List<Notice> nl;

}
