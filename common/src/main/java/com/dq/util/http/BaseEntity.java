package com.dq.util.http;

/** Common base of the JSON entities of the wallpaper API. */
public class BaseEntity {
}
