@file:JvmName("SpUtilKt")

package com.garbetia.hardly.weska.sharedpf

/**
 * Read once when first accessed; later changes must set both the variable and SpUtil.
 */
var referResult = SpUtil.getString("user_refer")
var installVersion = SpUtil.getString("app_install_version")
var countryProperty = SpUtil.getString("device_country_property")
