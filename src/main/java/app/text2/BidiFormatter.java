/*
 * Wraps a string so it keeps its own writing direction inside a left-to-right or right-to-left
 * context. unicodeWrap asks a heuristic whether the text is RTL and surrounds it with an LRE or
 * RLE embedding, closed by PDF, when that differs from the context. It also adds LRM or RLM marks
 * around the text, judged at its start by getExitDirection and at its end by getEntryDirection.
 * Both scanners walk the text with a DirectionalityScanner and return 1 for RTL, -1 for LTR and 0
 * when nothing settles it. Codes are Character.getDirectionality values: 0 L, 1 R, 2 AL, 9 BN, 14
 * LRE, 15 LRO, 16 RLE, 17 RLO, 18 PDF.
 */
package app.text2;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM_STRING;
    public static final BidiFormatter LTR_FORMATTER;
    public static final String RLM_STRING;
    public static final BidiFormatter RTL_FORMATTER;
    public final int flags;
    public final BidiFormatterBase heuristic;
    public final boolean isRtlContext;

    static {
        DirectionHeuristic directionHeuristic = BidiHeuristics.DEFAULT_LTR;
        // These are U+200E LEFT-TO-RIGHT MARK and, below, U+200F RIGHT-TO-LEFT MARK.
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        // Both shared formatters use flags 2, so their unicodeWrap adds the mark before the text.
        LTR_FORMATTER = new BidiFormatter(false, 2, directionHeuristic);
        RTL_FORMATTER = new BidiFormatter(true, 2, directionHeuristic);
    }

    public BidiFormatter(boolean isRtlContext, int flags, DirectionHeuristic directionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = directionHeuristic;
    }

    // Scans backwards from the end of the text, tracking embedding levels.
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.position = directionalityScanner.length;
        // Going backwards, a PDF raises embeddingLevel and an opener lowers it. A strong character
        // at level 0 returns its own direction. lastNonEmptyEmbeddingLevel keeps the level of the
        // first other non-BN character met above level 0, and the opener of that level gives the
        // answer. For "x", RLE, "אב", PDF: the PDF sets level 1, "ב" records 1, and the RLE at
        // level 1 returns 1. Empty text returns 0.
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (directionalityScanner.position > 0) {
            byte directionality = directionalityScanner.previousDirectionality();
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            // The opener of the embedding that holds the recorded text decides:
                            // LRE or LRO means LTR. Any other opener only drops the level as the
                            // scan leaves its embedding.
                            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            continue;
                        case 16:
                        case 17:
                            if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            continue;
                        case 18:
                            embeddingLevel++;
                            continue;
                        default:
                            // Weak and neutral characters only mark the current level as
                            // non-empty, and only while no level is recorded yet.
                            if (lastNonEmptyEmbeddingLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel != 0) {
                        continue;
                    }
                }
            } else {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyEmbeddingLevel != 0) {
                    continue;
                }
            }
            lastNonEmptyEmbeddingLevel = embeddingLevel;
        }
        return 0;
    }

    // Scans forwards from the start of the text, then back through open embeddings if needed.
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.position = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDirection = 0;
        int embeddingLevel = 0;
        // The loop returns at the first strong character at level 0. It stops instead at the first
        // non-BN, non-control character met above level 0, with firstNonEmptyEmbeddingLevel then
        // holding that level.
        while (directionalityScanner.position < directionalityScanner.length && firstNonEmptyEmbeddingLevel == 0) {
            CharSequence text = directionalityScanner.text;
            byte directionality;
            char c = text.charAt(directionalityScanner.position);
            directionalityScanner.currentChar = c;
            // A surrogate pair is read as one code point and moves position forward by 2.
            if (Character.isHighSurrogate(c)) {
                int codePoint = Character.codePointAt(text, directionalityScanner.position);
                directionalityScanner.position += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                directionalityScanner.position++;
                // Chars below 1792 come from the precomputed table, the forward twin of
                // previousDirectionality.
                directionality = c < 1792 ? DirectionalityScanner.directionalityTable[c] : Character.getDirectionality(c);
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingLevelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingLevelDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingLevelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            firstNonEmptyEmbeddingLevel = embeddingLevel;
        }
        // No strong character at level 0 and no text inside any embedding leaves the direction
        // undecided.
        if (firstNonEmptyEmbeddingLevel == 0) {
            return 0;
        }
        // If the last control before that character was an opener, its direction is the answer. If
        // a PDF cleared it, the backward scan from the current position finds the opener of level
        // firstNonEmptyEmbeddingLevel. Example: LRE, RLE, PDF, "א" stops at level 1 with direction
        // 0. Scanning back, the PDF raises the level to 2, the RLE lowers it to 1, and the LRE, at
        // level 1, returns -1.
        if (embeddingLevelDirection != 0) {
            return embeddingLevelDirection;
        }
        while (directionalityScanner.position > 0) {
            switch (directionalityScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence, BidiFormatterBase bidiFormatterBase) {
        if (charSequence == null) {
            return null;
        }
        // The passed heuristic judges the whole text, not the heuristic field.
        boolean isRtl = bidiFormatterBase.isRtlAt(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Flag value 2 turns on the mark before the text; the mark after is computed in every
        // case.
        int i = (this.flags & 2) != 0 ? 1 : 0;
        String rlm = RLM_STRING;
        String lrm = LRM_STRING;
        boolean rtlContext = this.isRtlContext;
        // Directional marks keep the wrapped text from affecting its surroundings.
        if (i != 0) {
            // LTR_HEURISTIC and RTL_HEURISTIC hold a null instance, so isRtlAt returns their fixed
            // flag and this equals isRtl; the same holds for isRtlAfter below.
            boolean isRtlBefore = (isRtl ? BidiHeuristics.RTL_HEURISTIC : BidiHeuristics.LTR_HEURISTIC).isRtlAt(charSequence, charSequence.length());
            // In an LTR context, a text that is RTL or starts RTL gets an LRM. In an RTL context,
            // a text that is LTR or starts LTR gets an RLM. Otherwise nothing is added.
            spannableStringBuilder.append(!rtlContext && (isRtlBefore || getExitDirection(charSequence) == 1) ? lrm : rtlContext && (!isRtlBefore || getExitDirection(charSequence) == -1) ? rlm : "");
        }
        // Example: in an LTR context, Hebrew text judged RTL becomes LRM, RLE, text, PDF, LRM;
        // text whose direction matches the context is not embedded.
        if (isRtl != rtlContext) {
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean isRtlAfter = (isRtl ? BidiHeuristics.RTL_HEURISTIC : BidiHeuristics.LTR_HEURISTIC).isRtlAt(charSequence, charSequence.length());
        String mark = rlm;
        // This applies the same rule as the leading mark, judged by the direction at the text's
        // end.
        if (!rtlContext && (isRtlAfter || getEntryDirection(charSequence) == 1)) {
            mark = lrm;
        } else if (!rtlContext || isRtlAfter && getEntryDirection(charSequence) != -1) {
            mark = "";
        }
        spannableStringBuilder.append(mark);
        return spannableStringBuilder;
    }
}
