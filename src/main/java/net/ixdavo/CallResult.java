package net.ixdavo;

import androidx.annotation.NonNull;

/**
 * Outcome of an OkHttp call, with a short description.
 */
public enum CallResult {
  SUCCESS("OkHttp call succeeded"),
  FAILURE("OkHttp call failed"),
  ERROR("OkHttp call error");

  /**
   * Fixed text per constant, so callers need no null check.
   */
  @NonNull
  public final String description;

  CallResult(@NonNull final String description) {
    this.description = description;
  }
}
