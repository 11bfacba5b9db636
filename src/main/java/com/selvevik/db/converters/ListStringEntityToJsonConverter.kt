/*
 * Binds BaseListConverter to lists of String by passing the String class.
 */
package com.selvevik.db.converters

import com.selvevik.db.converters.base.BaseListConverter

class ListStringEntityToJsonConverter : BaseListConverter<String>(String::class.java)
