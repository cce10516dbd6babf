/*
 * Holds one comment row: a drawable resource id, a name and text.
 */
package com.dq.vip

class CommentBean (var headIcon: Int, var name:String, var word:String) {
}
