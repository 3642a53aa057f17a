/*
 * Builds two maps on first use and then reuses them. Both are keyed by the same display names in
 * the same order: one maps each name to a GPUImage filter instance, the other to a short name. The
 * filter instances are shared by every caller.
 */
package com.jalvira.housedecorate.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

/**
 * 编辑图片可选的滤镜（按显示顺序），以及每个滤镜在滤镜文件名里用的前缀。
 */
public class HDImageFilterUtils {
    private static Map<String, GPUImageFilter> filterMap;
    private static Map<String, String> nameMap;

    public static Map<String, GPUImageFilter> getImageFilterMap() {
        if (filterMap == null) {
            // LinkedHashMap keeps insertion order, so iterating gives the display order.
            Map<String, GPUImageFilter> map = new LinkedHashMap<>();
            map.put("怀旧", new GPUImageSepiaFilter());
            map.put("黑白", new GPUImageGrayscaleFilter());
            // GPUImage brightness runs from -1 to 1 with 0 unchanged; 0.15 lightens slightly.
            map.put("明亮", new GPUImageBrightnessFilter(0.15f));
            // Saturation 1 and contrast 1 leave the picture unchanged in GPUImage, so 1.6 and 1.4
            // boost each one.
            map.put("鲜艳", new GPUImageSaturationFilter(1.6f));
            map.put("清晰", new GPUImageContrastFilter(1.4f));
            map.put("反转", new GPUImageColorInvertFilter());
            filterMap = map;
        }
        return filterMap;
    }

    public static Map<String, String> getImageNameMap() {
        if (nameMap == null) {
            // Keys must match those of getImageFilterMap exactly, or a filter has no short name.
            Map<String, String> map = new LinkedHashMap<>();
            map.put("怀旧", "sepia");
            map.put("黑白", "gray");
            map.put("明亮", "bright");
            map.put("鲜艳", "vivid");
            map.put("清晰", "contrast");
            map.put("反转", "invert");
            nameMap = map;
        }
        return nameMap;
    }
}
