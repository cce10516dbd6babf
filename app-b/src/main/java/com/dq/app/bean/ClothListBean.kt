/*
 * Names an array of ClothBean items; the array reference is stored as passed.
 */
package com.dq.app.bean

class ClothListBean(var name: String, var list: Array<ClothBean>)
