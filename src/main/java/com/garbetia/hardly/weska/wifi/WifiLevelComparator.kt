/*
 * Orders WifiBean values by level descending: with levels -40 and -70, -40 sorts first.
 */
package com.garbetia.hardly.weska.wifi

import com.garbetia.hardly.weska.wifi.data.WifiBean

/**
 * 按信号强度从高到低排序
 */
class WifiLevelComparator<T> : Comparator<WifiBean> {
    override fun compare(o1: WifiBean, o2: WifiBean): Int {
        return compareValues(o2.level, o1.level)

    }
}
