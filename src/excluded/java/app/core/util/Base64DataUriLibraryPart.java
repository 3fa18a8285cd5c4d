package app.core.util;

import app.builder.Builders;
import app.collections.ListBounds;
import app.encoding.Base64Codec;
import app.encoding.Base64Tables;
import app.strings.Messages;
import app.text.Radix;
import app.text.TextCharsets;

/**
 * The part of app/core/util/Base64DataUri.java that is the Kotlin standard library's own code,
 * inlined by R8: kotlin.io.encoding.Base64.Default.decode of the data URI's payload.
 */
final class Base64DataUriLibraryPart {
	static byte[] decode(String trimmed, int commaIndex) {
					Base64Codec decoder = Base64Codec.DEFAULT;
					CharSequence inputText = trimmed.subSequence(
						commaIndex + 1, trimmed.length());
					int inputLength = inputText.length();
					byte[] input;
					// Characters above U+00FF become '?' (63), so each char maps to exactly one
					// byte.
					if(inputText instanceof String) {
						String string2 = (String)inputText;
						ListBounds.Companion.checkRange(0, inputLength, string2.length());
						input = string2.substring(0, inputLength).getBytes(TextCharsets.LATIN_1);
					} else {
						ListBounds.Companion.checkRange(0, inputLength, inputText.length());
						input = new byte[inputLength];
						int rawIndex = 0;
						for(int index = 0; index < inputLength; index++) {
							char currentChar = inputText.charAt(index);
							if(currentChar <= '\u00ff') {
								input[rawIndex] = (byte)currentChar;
								rawIndex++;
							} else {
								input[rawIndex] = 63;
								rawIndex++;
							}
						}
					}
					int inputLength2 = input.length;
					ListBounds.Companion.checkRange(0, inputLength2, input.length);
					boolean mime = decoder.mime;
					int resultSize;
					// Size estimate. Without MIME, trailing '=' are not counted: "QUJD" gives
					// 4*6/8 = 3 bytes and "QUI=" gives 3*6/8 = 2. With MIME, negative-table
					// symbols are skipped and everything from the first pad symbol (-2) on is
					// dropped.
					if(inputLength2 == 0) {
						resultSize = 0;
					} else {
						if(inputLength2 == 1) throw new IllegalArgumentException(
							Messages.withNumber(inputLength2,
								"Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: "));
						int symbolCount;
						if(mime) {
							symbolCount = inputLength2;
							for(int index = 0; index < inputLength2; index++) {
								int value = Base64Tables.DECODE_TABLE[input[index] & 0xFF];
								if(value < 0) {
									if(value == -2) {
										symbolCount -= inputLength2 - index;
										break;
									}
									symbolCount--;
								}
							}
						} else if(
							input[inputLength2 - 1]
							== 61
						) {
							symbolCount = inputLength2 - 1;
							if(
								input[inputLength2 - 2]
								== 61
							) {
								symbolCount = inputLength2 - 2;
							}
						} else {
							symbolCount = inputLength2;
						}
						resultSize = (int)(((long)symbolCount * 6) / 8);
					}
					byte[] result = new byte[resultSize];
					int[] table;
					if(decoder.urlSafe) table = Base64Tables.URL_SAFE_DECODE_TABLE;
					else table = Base64Tables.DECODE_TABLE;
					// Pending-bit state: each symbol adds 6 and each emitted byte removes 8, so it
					// cycles -8 (aligned), -2, -4, -6, -8. buffer keeps only the leftover bits.
					int accumulator = -8;
					int bytesWritten = 0;
					int i = 0;
					int buffer = 0;
					boolean paddingActive;
					while(true) {
						if(i >= inputLength2) {
							paddingActive = false;
							break;
						}
						// Fast path: when aligned with four symbols available, it decodes three
						// bytes at once. Any negative table value makes combinedBits negative and
						// falls back to the one-symbol path.
						if(accumulator == -8) {
							int nextPos = i + 3;
							if(nextPos < inputLength2) {
								int bits1 = table[input[i] & 255];
								int bits2 = table[input[i + 1] & 255];
								int bits3 = table[input[i + 2] & 255];
								int combinedBits = (bits3 << 6) | ((bits1 << 18) | (bits2 << 12)) | table[input[nextPos] & 255];
								if(combinedBits >= 0) {
									result[bytesWritten] = (byte)(combinedBits >> 16);
									result[bytesWritten + 1] = (byte)(combinedBits >> 8);
									result[bytesWritten + 2] = (byte)combinedBits;
									bytesWritten += 3;
									i += 4;
									continue;
								}
							}
						}
						int charVal = input[i] & 255;
						int currentBits = table[charVal];
						if(currentBits >= 0) {
							i++;
							buffer = (buffer << 6) | currentBits;
							int newAccum = accumulator + 6;
							if(newAccum >= 0) {
								result[bytesWritten] = (byte)(buffer >>> newAccum);
								buffer &= (1 << newAccum) - 1;
								accumulator -= 2;
								bytesWritten++;
							} else {
								accumulator = newAccum;
							}
							continue;
						}
						// A non-pad invalid symbol is an error in strict mode and is skipped in
						// MIME mode.
						if(currentBits != -2) {
							if(!mime) {
								Radix.check(8);
								throw new IllegalArgumentException("Invalid symbol '" + (char)charVal + "'("
									+ Integer.toString(charVal, 8) + ") at index " + i);
							}
							i++;
							continue;
						}
						// At -8 no bits are pending, so a pad is redundant. At -6 (three symbols)
						// one '=' ends the unit. At -4 (two symbols) a second '=' must follow,
						// with MIME skipping ignorable symbols between. At -2 the loop ends and
						// the check below rejects it.
						if(accumulator == -8) throw new IllegalArgumentException(
							Messages.withNumber(i,
								"Redundant pad character at index "));
						if(accumulator != -6) {
							if(accumulator != -4) {
								if(accumulator != -2) throw new IllegalStateException(
									"Unreachable");
							} else {
								i++;
								if(mime) {
									for(; i < inputLength2; i++) {
										if(Base64Tables.DECODE_TABLE[input[i] & 255] != -1) break;
									}
								}
								if(i == inputLength2 || input[i] != 61) throw new IllegalArgumentException(
									Messages.withNumber(i,
										"Missing one pad character at index "));
							}
						}
						i++;
						paddingActive = true;
						break;
					}
					if(accumulator == -2) throw new IllegalArgumentException(
						"The last unit of input does not have enough bits");
					// Unpadded input whose symbol count is not a multiple of four is rejected.
					if(accumulator != -8 && !paddingActive) throw new IllegalArgumentException(
						"The padding option is set to PRESENT, but the input is not properly padded");
					// Leftover bits must be zero: "QQ==" decodes, "QR==" is rejected.
					if(buffer != 0) throw new IllegalArgumentException(
						"The pad bits must be zeros");
					if(mime) {
						for(; i < inputLength2; i++) {
							if(Base64Tables.DECODE_TABLE[input[i] & 255] != -1) break;
						}
					}
					// After the padding only symbols that MIME ignores may follow; anything else
					// is an error.
					if(i < inputLength2) {
						int errorByte = input[i] & 255;
						StringBuilder errorMsg = new StringBuilder("Symbol '").append((char)errorByte).append("'(");
						Radix.check(8);
						StringBuilder errorMsg2 = errorMsg.append(Integer.toString(errorByte, 8)).append(") at index ");
						i--;
						throw new IllegalArgumentException(
							Builders.finish(errorMsg2, i, " is prohibited after the pad character"));
					}
					// The size estimate must match the bytes actually decoded.
					if(bytesWritten != resultSize) throw new IllegalStateException(
						"Check failed.");
		return result;
	}
}
