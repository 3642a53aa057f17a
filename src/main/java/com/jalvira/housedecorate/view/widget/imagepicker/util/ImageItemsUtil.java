/*
 * Keeps one shared store of the full image list and the order in which images were selected.
 * Selections are stored as 1-based indexes into allImages, kept in the order they were added with
 * no duplicates. Lookups and removals translate an ImageItem into that index through
 * allImages.indexOf, so allImages must be filled before items are added.
 */
package com.jalvira.housedecorate.view.widget.imagepicker.util;

import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 记录图片点击顺序
 */

public class ImageItemsUtil {
    /**
     * Each entry is allImages index + 1. An item missing from allImages has index -1, so it is
     * stored as 0.
     */
    private ArrayList<Integer> positions = new ArrayList<>();
    public ArrayList<ImageItem> allImages = new ArrayList<>();

    private static ImageItemsUtil instance;

    public static ImageItemsUtil getInstance(){
        if(instance == null){
            synchronized (ImageItemsUtil.class){
                if(instance == null){
                    instance = new ImageItemsUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the stored value at selection slot pos, or 0 when pos is out of range.
     */
    public int getPosition(int pos){
        int temp  = 0;
        try {
            temp = positions.get(pos);
        }catch (Exception e){
            e.printStackTrace();
        }
        return temp;
    }

    public int getPosition(ImageItem item){
        int temp = 0;
        try{
            temp  = allImages.indexOf(item);
        }catch (Exception e){
        }
        return temp;
    }

    public void addPosition(int position){
        try {
            if (!positions.contains(position)) {
                positions.add(position);
            }
        }catch (Exception e){
        }
    }

    public void addPosition(ImageItem item){
        try {
            addPosition(allImages.indexOf(item) + 1);
        }catch (Exception e){
        }
    }

    /**
     * Integer.valueOf picks the remove overload that deletes by value rather than by slot.
     */
    public void removePosition(ImageItem item){
        try {
            remove(Integer.valueOf(allImages.indexOf(item) + 1));
        }catch (Exception e){
        }
    }


    /**
     * Returns the item's 0-based place in selection order, or -1 if it is not selected.
     */
    public int getIndex(ImageItem item){
        try {
            int position = allImages.indexOf(item);
            return positions.indexOf(position+1);
        }catch (Exception e){
        }
        return 0;
    }


    public ArrayList<Integer> getPosItems(){
        return positions;
    }

    public void remove(int pos){
        positions.remove(pos);
    }

    public void remove(Integer integer){
        positions.remove(integer);
    }

    /**
     * Clears only the selection order and leaves allImages in place, unlike clear.
     */
    public void reset(){
        positions.clear();
    }

    public void clear(){
        positions.clear();
        allImages.clear();
    }
}
