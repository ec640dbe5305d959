/*
 * Uses a plain Moshi of its own, with one adapter for String-to-Int maps and one for
 * String-to-String maps. It has the no-argument constructor Room needs to create it.
 */
package com.renlatra.sdk.eventproducer.utils

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Keeps maps as JSON text: Room's columns, and the headers in an SQS message attribute. */
internal class MapConverter {
    private val moshi = Moshi.Builder().build()
    /**
     * Integer::class.java, the boxed type, because a Java generic type cannot hold int.
     */
    private val intMapAdapter = moshi.adapter<Map<String, Int>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.java),
    )
    private val stringMapAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
    )

    @TypeConverter
    fun fromIntStringMap(map: Map<String, Int>): String = intMapAdapter.toJson(map)

    @TypeConverter
    fun toIntStringMap(value: String?): Map<String, Int> = value?.let { intMapAdapter.fromJson(it) } ?: emptyMap()

    @TypeConverter
    fun fromStringMap(map: Map<String, String>): String = stringMapAdapter.toJson(map)

    @TypeConverter
    fun toStringMap(value: String?): Map<String, String> = value?.let { stringMapAdapter.fromJson(it) } ?: emptyMap()
}
