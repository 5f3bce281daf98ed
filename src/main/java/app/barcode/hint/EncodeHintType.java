package app.barcode.hint;

/** Hints that specify the behavior of barcode encoding. */
public enum EncodeHintType {

  /**
   * Ordinals follow declaration order, so inserting a constant shifts every later ordinal.
   */
  ERROR_CORRECTION,
  CHARACTER_SET,
  DATA_MATRIX_SHAPE,
  MIN_SIZE,
  MAX_SIZE,
  MARGIN,
  /** Specifies whether to use compact mode for PDF417. */
  PDF417_COMPACT,
  /** Specifies what compaction mode to use for PDF417. */
  PDF417_COMPACTION,
  /** Specifies the dimensions for PDF417. */
  PDF417_DIMENSIONS,
  /** Specifies the number of layers for an Aztec code. */
  AZTEC_LAYERS,
  QR_VERSION;

  EncodeHintType() {}
}
