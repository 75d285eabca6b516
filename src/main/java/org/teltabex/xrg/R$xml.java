/*
 * Holds the integer ID of one XML resource as a constant.
 */
package org.teltabex.xrg;

public final class R$xml {
  public static final int ind_file_paths = 0x7f140006;
}
