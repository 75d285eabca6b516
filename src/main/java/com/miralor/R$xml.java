package com.miralor;

//  !!! DO NOT MODIFY. This class is auto-generated.

public final class R$xml {
  /**
   * 2132017158 is 0x7F140006: type 0x14, entry 6.
   */
  public static final int ind_file_paths = 2132017158;
}
