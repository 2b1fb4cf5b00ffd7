/*
 * Sorts names naturally. Each string is split into alternating runs of digits, held as BigInteger,
 * and of other characters, held as String, and the block lists are compared block by block.
 * Numbers compare by value, so "file2" sorts before "file10". sortFilesNaturally builds each key
 * once and sorts key and TaskFile pairs.
 */
package com.selvalio.android.data

import java.math.BigInteger
import java.util.Collections

// 用于文件排序
class HelperFileOrder {
    class CompareStringSplittedBlock {
        companion object : Comparator<Any> {
            /**
             * Numbers compare by value, strings by String.compareTo, which is case-sensitive and
             * goes by character code, and any number sorts before any string.
             */
            override fun compare(a: Any, b: Any): Int {
                if (a is BigInteger && b is BigInteger) {
                    return a.compareTo(b)
                } else if (a is String && b is String) {
                    return a.compareTo(b)
                } else if (a is BigInteger && b is String) {
                    return -1
                }
                return 1
            }
        }
    }

    class CompareStringSplittedList {
        companion object : Comparator<List<Any>> {
            override fun compare(a: List<Any>, b: List<Any>): Int {
                // If a still has blocks after all of b's blocks matched, a is longer and sorts
                // after; the check after the loop covers a being the shorter one.
                a.forEachIndexed { index, it ->
                    if (index >= b.size) return 1

                    val ret = CompareStringSplittedBlock.compare(it, b[index])
                    if (ret != 0) return ret
                }
                if (a.size != b.size) return -1
                return 0
            }
        }
    }

    class CompareString {
        companion object : Comparator<String> {
            override fun compare(a: String, b: String): Int {
                val showOne = natureSplit(a)
                val showTwo = natureSplit(b)

                return CompareStringSplittedList.compare(showOne, showTwo)
            }
        }
    }

    class CompareFile {
        companion object : Comparator<Pair<List<Any>, TaskFile>> {
            override fun compare(a: Pair<List<Any>, TaskFile>, b: Pair<List<Any>, TaskFile>): Int {
                return CompareStringSplittedList.compare(a.first, b.first)
            }
        }
    }

    companion object {
        /**
         * Example: "ep007b" gives ["ep", 7, "b"] and "10a" gives [10, "a"]; leading zeros vanish,
         * so "a01" and "a1" give equal keys, and an empty input gives an empty list.
         */
        fun natureSplit(input: String): MutableList<Any> {
            val chars = input.toCharArray()

            val output = mutableListOf<Any>()
            val tmpNum = mutableListOf<Char>()
            val tmpString = mutableListOf<Char>()
            fun outputBlock() {
                if (tmpNum.isNotEmpty()) {
                    output.add(BigInteger(tmpNum.joinToString("")))
                } else {
                    output.add(tmpString.joinToString(""))
                }
                tmpNum.clear()
                tmpString.clear()
            }

            chars.forEachIndexed { index, it ->
                // 检测是否刚过了数字和字符串的交界处
                if (index > 0) {
                    val lastIsDigit = chars[index - 1].isDigit()
                    val currentIsDigit = it.isDigit()
                    // A block is flushed only where digit and non-digit characters meet, so one
                    // buffer always holds the previous character's run at that point.
                    if (lastIsDigit != currentIsDigit) {
                        outputBlock()
                    }
                }

                if (it.isDigit()) {
                    tmpNum.add(it)
                } else {
                    tmpString.add(it)
                }
            }
            if (tmpNum.isNotEmpty() || tmpString.isNotEmpty()) {
                outputBlock()
            }
            return output
        }

        fun sortFilesNaturally(files: List<TaskFile>): List<TaskFile> {
            val output = mutableListOf<Pair<List<Any>, TaskFile>>()
            for (file in files) {
                output.add(Pair(
                    first = HelperFileOrder.natureSplit(file.name),
                    second = file,
                ))
            }

            if (output.size > 1) {
                // Collections.sort is stable, so files with equal keys, such as "a01" and "a1",
                // keep their input order.
                Collections.sort(output, CompareFile)
            }

            val result = mutableListOf<TaskFile>()
            for (item in output) {
                result.add(item.second)
            }
            return result
        }
    }
}
