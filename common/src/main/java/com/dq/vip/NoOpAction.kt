/*
 * A shared function object that does nothing when it is invoked.
 */
package com.dq.vip

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
