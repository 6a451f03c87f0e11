package com.galbevex.jb.bean;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * A brand name with its pinyin in upper case, e.g. 格力 → GELI, TCL → TCL; sorts by the pinyin.
 */
public class HaoHan implements Comparable<HaoHan> {
    public String name;
    public String pinyin;

    public HaoHan(String name) {
        this.name = name;
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
            // A character with no pinyin (a letter or digit) stands for itself; the tone digit
            // that ends each pinyin is dropped.
            sb.append(py == null || py.length == 0 ? String.valueOf(c) : py[0].replaceAll("\\d", ""));
        }
        pinyin = sb.toString().toUpperCase();
    }

    @Override
    public int compareTo(HaoHan other) {
        return pinyin.compareTo(other.pinyin);
    }
}
