/*
 * Holds a code, a name and an item type that defaults to 2, plus an optional child list of the
 * same type, so entries can nest into a tree. getFirstSpell derives a one-character upper-case
 * index letter from the name. ComparatorPy orders entries by that letter and places every "#"
 * entry after the lettered ones.
 */
package cn.obrenex.model.home;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class AddressListDTO {
    private String code;
    private String name;
    /**
     * Defaults to 2 until setItemType is called.
     */
    private int itemType = 2;

    public List<AddressListDTO> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<AddressListDTO> dataBeans) {
        this.dataBeans = dataBeans;
    }

    /**
     * Child entries of the same type; null until setDataBeans, and the same list reference is
     * stored and handed back without copying.
     */
    private List<AddressListDTO> dataBeans ;



    public String getCode() {
        return code;
    }

    // Upper-case initial of the name (pinyin initial for Chinese characters), "#" otherwise
    public String getFirstSpell() {
        if (this.name == null) {
            return "#";
        }
        String s = this.name;
        if (s.equals("")) {
            return "#";
        }
        // Only the first character decides the result, e.g. "beijing" gives 'b' - 'a' + 'A' = 'B'.
        final char charAt =s.charAt(0);
        if (charAt >= 'a' && charAt <= 'z') {
            return "" + (char) (charAt - 'a' + 'A');
        }
        if (charAt >= 'A' && charAt <= 'Z') {
            return "" + charAt;
        }
        // Characters in U+4E00..U+9FA5 are looked up with pinyin4j in upper case without tones. A
        // character with several readings yields several strings, and only the first letter of the
        // first reading is kept. Digits, punctuation and other scripts fall through to "#". The
        // output format is rebuilt on each call.
        try {
            final HanyuPinyinOutputFormat hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
            hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            if (Character.toString(charAt).matches("[\\u4E00-\\u9FA5]+")) {
                final String[] array = PinyinHelper.toHanyuPinyinStringArray(charAt, hanyuPinyinOutputFormat);
                if (array != null) {
                    return "" + array[0].charAt(0);
                }
            }
            return "#";
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "#";
        }
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setItemType(final int itemType) {
        this.itemType = itemType;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // dataBeans is left out, so printing an entry does not walk its children.
        return "DataBean{code='" + this.code + '\'' + ", name='" + this.name + '\'' + ", itemType=" + this.itemType + '}';
    }

    /**
     * Each compare call recomputes both initials, so sorting n entries repeats the pinyin lookup
     * about n log n times.
     */
    public static class ComparatorPy implements Comparator<AddressListDTO>
    {
        @Override
        public int compare(final AddressListDTO searchNewsDbBean, final AddressListDTO searchNewsDbBean2) {
            final String firstSpell = searchNewsDbBean.getFirstSpell();
            final String firstSpell2 = searchNewsDbBean2.getFirstSpell();
            if (TextUtils.isEmpty(firstSpell) || TextUtils.isEmpty(firstSpell2)) {
                return 1;
            }
            // A "#" initial sorts after any letter, and two "#" initials tie, e.g. ("#", "B")
            // returns 1 and ("#", "#") returns 0.
            if (firstSpell.startsWith("#")) {
                return firstSpell2.startsWith("#") ? 0 : 1;
            }
            if (firstSpell2.startsWith("#")) {
                return -1;
            }
            // Only initials are compared, so "Apple" and "Avocado" return 0 and their relative
            // order is left to the sort.
            return firstSpell.compareToIgnoreCase(firstSpell2);
        }
    }

}
