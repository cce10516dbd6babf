/*
 * FileProvider subclass with no additions; all behaviour is FileProvider's.
 */
package com.android.demo.provider

import androidx.core.content.FileProvider

class BaseProvider : FileProvider() {
}
