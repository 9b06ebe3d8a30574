/*
 * Fixed values the app reads: the API and image server bases, which a run can override through
 * system properties, the intro banner's picture and video, and the price tab's pages, where
 * priceTabTitles[i + 2] names the page of priceTabTypes[i] (e.g. 牛人 for "6").
 */
package com.ixlelin.sjs.api;

/**
 * Server addresses and fixed values. The system properties sjs.baseUrl and sjs.imageBaseUrl point
 * a run at another server.
 */
public class ApiConfig {
    public static final String BASE_URL = System.getProperty("sjs.baseUrl", "https://app.example:1010/");
    public static final String imageBaseUrl = System.getProperty("sjs.imageBaseUrl", "https://img.app.example/");
    /** The guests' first banner: the intro video's picture (under imageBaseUrl) and the video itself. */
    public static final String defaultBannerImage = "banner/intro.jpg";
    /**
     * Built from imageBaseUrl when the class loads, so an sjs.imageBaseUrl override also moves the
     * video.
     */
    public static final String defaultBannerVideo = imageBaseUrl + "video/intro.mp4";

    /** queryStockMarket types of the price tab's typed pages (the all page sends "2"). */
    public static final String[] priceTabTypes = {"3", "4", "5", "6"};
    /** The price tab's titles by page: optional, all, then one per priceTabTypes entry. */
    public static final String[] priceTabTitles = {"自选", "全部", "龙头", "创业", "网红", "牛人"};
}
