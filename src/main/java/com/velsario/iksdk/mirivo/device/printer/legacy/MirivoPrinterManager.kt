/*
 * Turns text with brace-delimited tags into a printer byte stream, and cuts byte arrays into
 * fixed-size pieces for sending. populateTaggedText copies the input bytes behind a six-byte ESC !
 * 0, ESC I 0 header. When a closing brace ends a short recognised tag, it rewrites the tag in
 * place as an escape command and moves the write index back. Style bits build up across tags in a
 * local variable, so each ESC ! carries every style still open. partition and
 * sliceByteArrayInChunksOf keep no state.
 */
package com.velsario.iksdk.mirivo.device.printer.legacy

import java.util.Arrays

class MirivoPrinterManager {


    /**
     * Each call starts again from the default header, so styles never carry over between calls.
     * The text is encoded with String.toByteArray's default charset, UTF-8.
     */
    fun populateTaggedText(input: String): ByteArray {
        val charArray = input.toByteArray()
        var bufferIndex = 6
        // A reset tag of four input bytes expands to six, so the output can exceed the input length.
        val byteBuffer = ByteArray(charArray.size * 2 + bufferIndex)
        byteBuffer[0] = 0x1B // ESC
        byteBuffer[1] = 0x21.toByte()
        byteBuffer[2] = 0x00.toByte()
        byteBuffer[3] = 0x1B // ESC
        byteBuffer[4] = 0x49.toByte()
        byteBuffer[5] = 0x00

        var style = 0
        var startTagPosition = 0
        var endTagPosition: Int
        var hash: Int

        // Every input byte is copied first, braces included, so unrecognised or over-long tags
        // stay in the output as literal text.
        for (character in charArray) {
            byteBuffer[bufferIndex++] = character
            if (character == '{'.code.toByte()) {
                // Points just past the brace; the brace itself, at startTagPosition - 1, is where
                // any replacement command begins.
                startTagPosition = bufferIndex
                continue
            }
            if (character == '}'.code.toByte()) {
                // The write index starts at 6, so any opening brace leaves startTagPosition at 7
                // or more. This only rejects a closing brace seen before any opening one.
                if (startTagPosition >= 1) {
                    // bufferIndex - 1 is the closing brace, so tags with more than six bytes
                    // between the braces are left as text.
                    if (bufferIndex - 1 - 6 > startTagPosition) {
                        continue
                    }
                    // 1 for an opening tag, 0 for a closing one
                    endTagPosition = 1
                    var tagStart = startTagPosition
                    if (byteBuffer[startTagPosition] == '/'.code.toByte()) {
                        endTagPosition = 0
                        tagStart += 1
                    }
                    val pos: Int = bufferIndex - 1 - tagStart

                    // hash the lowercased tag name
                    hash = 0
                    for (i in 0 until pos) {
                        var m = 31
                        var t = byteBuffer[tagStart + i].toInt() and 0xFF
                        if (t in 0x41..0x5a) {
                            t += 0x20
                        }
                        hash = m * hash + t
                    }
                    if (hash == 3152) { // new line
                        // The brace becomes a line feed, and the index returns to just after it,
                        // dropping the tag text and closing brace.
                        byteBuffer[startTagPosition - 1] = 0x0A.toByte()
                        bufferIndex = startTagPosition
                        continue
                    }
                    // s - SMALL TEXT. FONT SIZE SMALL
                    if (hash == 115) {
                        // Example: "{s}" then "{u}" make style 1, then 129, which is sent as byte
                        // 0x81. A later "{/s}" clears bit 1 and leaves 128.
                        style = if (endTagPosition != 0) // opening tag
                            style or 1
                        else // closing tag
                            style and 1.inv()
                        // The three command bytes overwrite the brace and the bytes after it. The
                        // index is set after them, so the next input byte overwrites whatever tag
                        // text is left.
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x21.toByte()
                        byteBuffer[startTagPosition + 1] = style.toByte()
                        bufferIndex = startTagPosition + 2
                    }
                    if (hash == 1431) {
                        style = if (endTagPosition != 0) // opening tag
                            style or 8
                        else // closing tag
                            style and 8.inv()
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x21.toByte()
                        byteBuffer[startTagPosition + 1] = style.toByte()
                        bufferIndex = startTagPosition + 2
                    }
                    if (hash == 44527) {
                        style = if (endTagPosition != 0) // opening tag
                            style or 16
                        else // closing tag
                            style and 16.inv()
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x21.toByte()
                        byteBuffer[startTagPosition + 1] = style.toByte()
                        bufferIndex = startTagPosition + 2
                    }
                    if (hash == 44542) {
                        style = if (endTagPosition != 0) // opening tag
                            style or 32
                        else // closing tag
                            style and 32.inv()
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x21.toByte()
                        byteBuffer[startTagPosition + 1] = style.toByte()
                        bufferIndex = startTagPosition + 2
                    }
                    // u - UNDERLINE
                    if (hash == 117) {
                        style = if (endTagPosition != 0) // opening tag
                            style or 128
                        else // closing tag
                            style and 128.inv()
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x21.toByte()
                        byteBuffer[startTagPosition + 1] = style.toByte()
                        bufferIndex = startTagPosition + 2
                    }
                    // i - INVERSE
                    if (hash == 105) {
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x49.toByte()
                        // The argument is 1 for an opening tag and 0 for a closing one, so inverse
                        // is switched directly and never stored in style.
                        byteBuffer[startTagPosition + 1] = endTagPosition.toByte()
                        bufferIndex = startTagPosition + 2
                    }

                    // reset style and inverse to their defaults
                    if (hash == 108404047 || hash == 1493 || hash == 46449 || hash == 1503 || hash == 46464 || hash == 1503 || hash == 1509) {
                        // Writes six bytes from the brace onwards, which can run past the closing
                        // brace, and clears style so later tags build from zero.
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x21.toByte()
                        byteBuffer[startTagPosition + 1] = 0x0.toByte()
                        byteBuffer[startTagPosition + 2] = 0x1B.toByte()
                        byteBuffer[startTagPosition + 3] = 0x49.toByte()
                        byteBuffer[startTagPosition + 4] = 0x0.toByte()
                        bufferIndex = startTagPosition + 5
                        style = 0
                    }

                    // left alignment
                    if (hash == 1441) {
                        // ESC a with 0, 1 or 2 sets alignment; the reset branch sends no ESC a, so
                        // alignment survives it.
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x61.toByte()
                        byteBuffer[startTagPosition + 1] = 0x0
                        bufferIndex = startTagPosition + 2
                    }
                    // center alignment
                    if (hash == 1990) {
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x61.toByte()
                        byteBuffer[startTagPosition + 1] = 0x1
                        bufferIndex = startTagPosition + 2
                    }
                    // right alignment
                    if (hash == 1447) {
                        byteBuffer[startTagPosition - 1] = 0x1B.toByte()
                        byteBuffer[startTagPosition] = 0x61.toByte()
                        byteBuffer[startTagPosition + 1] = 0x2.toByte()
                        bufferIndex = startTagPosition + 2
                    }
                }
            }
        }

        return synchronized(this) {
            byteBuffer.copyOfRange(0, bufferIndex)
        }
    }

    /**
     * Cuts source into consecutive copies of at most bufferLimit bytes, with sizeTmp as the end of
     * the next piece. Example: 10 bytes with limit 4 give [0,4), [4,8), [8,10). The body runs
     * before the test, so an empty source yields one empty array.
     */
    fun partition(
        source: ByteArray, bufferLimit: Int
    ): List<ByteArray> {
        val splitBuf: MutableList<ByteArray> = ArrayList()
        var sizeTmp = minOf(source.size, bufferLimit)
        var start = 0
        do {
            splitBuf.add(source.copyOfRange(start, sizeTmp))
            start = sizeTmp
            sizeTmp += minOf(source.size - sizeTmp, bufferLimit)
        } while (start < source.size)
        return splitBuf
    }

    /**
     * Splits like partition, with two differences. An array no larger than chunkSize is returned
     * as the same object, not a copy. A null array throws NullPointerException at the !! below.
     */
    fun sliceByteArrayInChunksOf(byteArray: ByteArray?, chunkSize: Int): ArrayList<ByteArray> {
        // Create a list to store the slices of byte arrays
        val out = ArrayList<ByteArray>()

        // Get the size of the byte array
        val byteSize = byteArray!!.size

        // If the total size of the byte array is not larger than the
        // specified chunk size, return a list with the original byte array
        if (byteSize <= chunkSize) {
            out.add(byteArray)
            return out
        }

        // Start position of the current slice
        var start = 0
        // With 10 bytes and chunk 4, the first pass adds [0,4) and moves start to 4. The second
        // adds [4,8), and the remaining 2 bytes are then added as the tail. With exactly 8 bytes,
        // the tail check after the first piece adds [4,8) and stops.
        while (start < byteSize) {
            val end = start + chunkSize

            // Add the chunk of size 'chunkSize' to the list
            out.add(Arrays.copyOfRange(byteArray, start, end))

            // Update the position for the next slice
            if (end < byteSize) {
                start = end
            }

            // Add the remaining tail as the last slice and exit the loop
            if (byteSize - start <= chunkSize) {
                out.add(Arrays.copyOfRange(byteArray, start, byteSize))
                start = byteSize
            }
        }
        return out
    }
}
