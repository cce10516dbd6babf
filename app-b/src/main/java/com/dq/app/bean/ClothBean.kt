/*
 * Mutable pair of Ints: an icon and a templeImage.
 */
package com.dq.app.bean

class ClothBean(var icon: Int, var templeImage: Int)
