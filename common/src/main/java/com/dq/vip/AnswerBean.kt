/*
 * Holds one question-and-answer row: two image resource ids and two texts.
 */
package com.dq.vip

class AnswerBean(var head1: Int, var head2: Int, var ask:String, var word: String)
