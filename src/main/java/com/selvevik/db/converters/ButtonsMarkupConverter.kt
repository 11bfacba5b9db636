/*
 * Binds the shared object conversion in BaseObjectConverter to ButtonsMarkup values by passing
 * their class.
 */
package com.selvevik.db.converters

import com.selvevik.db.converters.base.BaseObjectConverter
import com.selvevik.db.entity.message.ButtonsMarkup

class ButtonsMarkupConverter : BaseObjectConverter<ButtonsMarkup>(ButtonsMarkup::class.java)
