// Stand-in for the maker's currency SDK data class (com.hx.currency.data.BaseReq): the common base of requests.
package com.hx.currency.data;

public class BaseReq {
}
