package com.jalladex;

public final class R {
  private R() {}

  public static final class xml {
    private xml() {}

    public static final int bd_file_paths=0x7f130000;
  }
}
