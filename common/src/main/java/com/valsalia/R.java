package com.valsalia;

public final class R {
  private R() {}

  public static final class xml {
    private xml() {}

    public static final int pangle_file_paths=0x7f130005;
  }
}
