package app.render;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.strings2.StringTable;

public final class BinaryTextCodec {
    public static final byte[] primaryAlphabet = new byte[] {};
    public static final byte[] secondaryAlphabet = new byte[] {};
    public static final byte[] primaryIndex = new byte[128];
    public static final byte[] secondaryIndex = new byte[128];
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    public static void encodeBlock(byte[] data, int end, int start, StringBuilder output) {
        if (end == 1 && start == 0) {
            output.append('\u0391');
        } else if (end % 6 == 0) {
            output.append('\u039c');
        } else {
            output.append('\u0385');
        }

        int offset = 0;
        if (end >= 6) {
            int value = 5;
            char[] digits = new char[value];
            // Every 6 bytes become 5 base-900 digits
            while (true) {
                if (end - offset < 6) {
                    break;
                }
                long chunk = 0L;
                for (int i = 0; i < 6; i++) {
                    long b = data[offset + i] & 0xFF;
                    chunk = (chunk << 8) + b;
                }
                for (int index = 0; index < value; index++) {
                    digits[index] = (char) (chunk % 900L);
                    chunk /= 900L;
                }
                for (int index = value - 1; index >= 0; index--) {
                    output.append(digits[index]);
                }
                offset += 6;
            }
        }

        for (int index = offset; index < end; index++) {
            output.append((char) (data[index] & 0xFF));
        }
    }

    public static void decodeNumeric(int input, int length, String segment, StringBuilder output) {
        StringBuilder buffer = new StringBuilder(length / 3 + 1);
        BigInteger base = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);

        // Digits are converted in groups of up to 44 into base-900 values
        for (int offset = 0; offset < length; ) {
            buffer.setLength(0);
            int digits = Math.min(44, length - offset);
            String valueSegment = StringTable.decode(49858) + segment.substring(input + offset, input + offset + digits);
            BigInteger value = new BigInteger(valueSegment);
            do {
                buffer.append((char) value.mod(base).intValue());
                value = value.divide(base);
            } while (!value.equals(zero));
            for (int index = buffer.length() - 1; index >= 0; index--) {
                output.append(buffer.charAt(index));
            }
            offset += digits;
        }
    }

    public static int encodeText(CharSequence source, int offset, int length, StringBuilder output, int mode) {
        StringBuilder segment = new StringBuilder(length);
        int index = 0;

        while (true) {
            int position = offset + index;
            char current = source.charAt(position);

            switch (mode) {
                case 0:
                    if (isUpperOrSpace(current)) {
                        if (current == ' ') {
                            segment.append('\u001a');
                        } else {
                            segment.append((char) (current - 65));
                        }
                    } else if (isLowerOrSpace(current)) {
                        segment.append('\u001b');
                        mode = 1;
                        continue;
                    } else if (primaryIndex[current] != -1) {
                        segment.append('\u001c');
                        mode = 2;
                        continue;
                    } else {
                        segment.append('\u001d');
                        segment.append((char) secondaryIndex[current]);
                    }
                    break;
                case 1:
                    if (isLowerOrSpace(current)) {
                        if (current == ' ') {
                            segment.append('\u001a');
                        } else {
                            segment.append((char) (current - 97));
                        }
                    } else if (isUpperOrSpace(current)) {
                        segment.append('\u001b');
                        segment.append((char) (current - 65));
                    } else if (primaryIndex[current] != -1) {
                        segment.append('\u001c');
                        mode = 2;
                        continue;
                    } else {
                        segment.append('\u001d');
                        segment.append((char) secondaryIndex[current]);
                    }
                    break;
                case 2:
                    if (primaryIndex[current] != -1) {
                        segment.append((char) primaryIndex[current]);
                    } else if (isUpperOrSpace(current)) {
                        segment.append('\u001c');
                        mode = 0;
                        continue;
                    } else if (isLowerOrSpace(current)) {
                        segment.append('\u001b');
                        mode = 1;
                        continue;
                    } else if (position + 1 < length && secondaryIndex[source.charAt(position + 1)] != -1) {
                        segment.append('\u0019');
                        mode = 3;
                        continue;
                    } else {
                        segment.append('\u001d');
                        segment.append((char) secondaryIndex[current]);
                    }
                    break;
                default:
                    if (secondaryIndex[current] != -1) {
                        segment.append((char) secondaryIndex[current]);
                    } else {
                        segment.append('\u001d');
                        mode = 0;
                        continue;
                    }
                    break;
            }

            index++;
            if (index >= length) {
                break;
            }
        }

        int segmentLength = segment.length();
        char previous = '\u0000';

        // Values are combined in pairs as base-30 codewords
        for (int i = 0; i < segmentLength; i++) {
            if (i % 2 != 0) {
                previous = (char) (segment.charAt(i) + previous * 30);
                output.append(previous);
            } else {
                previous = segment.charAt(i);
            }
        }

        if (segmentLength % 2 != 0) {
            output.append((char) (previous * 30 + '\u001d'));
        }

        return mode;
    }

    public static boolean isLowerOrSpace(char character) {
        return character == ' ' || (character >= 'a' && character <= 'z');
    }

    public static boolean isUpperOrSpace(char character) {
        return character == ' ' || (character >= 'A' && character <= 'Z');
    }

    static {
        Arrays.fill(primaryIndex, (byte) -1);
        for (int i = 0; i < primaryAlphabet.length; i++) {
            if (primaryAlphabet[i] > 0) primaryIndex[primaryAlphabet[i]] = (byte) i;
        }
        Arrays.fill(secondaryIndex, (byte) -1);
        for (int i = 0; i < secondaryAlphabet.length; i++) {
            if (secondaryAlphabet[i] > 0) secondaryIndex[secondaryAlphabet[i]] = (byte) i;
        }
    }
}
