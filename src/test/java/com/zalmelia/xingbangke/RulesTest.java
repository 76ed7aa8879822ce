/*
 * Robolectric tests that pin the behaviour of input validation, decimal arithmetic on strings,
 * JSON parsing into beans and region database lookups. Each test calls the static helpers directly
 * with fixed inputs; only regionLookups needs the application, to open the database first.
 */
package com.zalmelia.xingbangke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalmelia.xingbangke.bean.HomeBean;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.ParseUtils;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.iosselect.RegionInfo;
import com.zalmelia.xingbangke.utils.iosselect.dao.DBManager;
import com.zalmelia.xingbangke.utils.iosselect.dao.RegionDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rules the jobs rest on: input checks, money arithmetic, replies into beans, regions. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void phoneIdCardAndBankCardChecks() {
        // A different second digit and a 10-digit number are both rejected, and null returns false
        // instead of throwing.
        assertTrue(ValidationUtils.isPhone("13812345678"));
        assertFalse(ValidationUtils.isPhone("12812345678"));
        assertFalse(ValidationUtils.isPhone("1381234567"));
        assertFalse(ValidationUtils.isPhone(null));

        // The final check character is accepted as X or x; a different final digit, or only 17
        // characters, fails.
        assertTrue(ValidationUtils.isIDCard("11010519491231002X"));
        assertTrue(ValidationUtils.isIDCard("11010519491231002x"));
        assertFalse(ValidationUtils.isIDCard("110105194912310021"));
        assertFalse(ValidationUtils.isIDCard("11010519491231002"));

        // Changing the last digit or shortening the number to 14 digits fails; whitespace alone
        // counts as empty.
        assertTrue(ValidationUtils.isBankCard("4111111111111111"));
        assertFalse(ValidationUtils.isBankCard("4111111111111112"));
        assertFalse(ValidationUtils.isBankCard("41111111111111"));
        assertTrue(ValidationUtils.isEmpty(" "));
    }

    @Test
    public void moneyArithmeticIsExact() {
        // 0.1 plus 0.2 gives exactly "0.3", and results drop trailing zeros, so 2.5 minus 2.50
        // gives "0".
        assertEquals("0.3", ArithmeticUtils.add("0.1", "0.2"));
        assertEquals("9.99", ArithmeticUtils.sub("10", "0.01"));
        assertEquals("15", ArithmeticUtils.mul("0.15", "100"));
        // Rounds to the given scale: 10/3 gives 3.33 and 2/3 gives 0.67, rounding to the nearest
        // value rather than always up or down.
        assertEquals("3.33", ArithmeticUtils.div("10", "3", 2));
        assertEquals("0.67", ArithmeticUtils.div("2", "3", 2));
        // An empty operand counts as zero.
        assertEquals("1.5", ArithmeticUtils.add("", "1.50"));
        assertEquals("0", ArithmeticUtils.sub("2.5", "2.50"));
    }

    @Test
    public void repliesParseIntoBeans() {
        // "total_page" arrives as the string "3" and "time" as the number 3, and both are read as
        // ints; "content" stays a string, and the nested lists are filled.
        HomeBean home = ParseUtils.parseJsonObject("{\"total_page\":\"3\",\"pictures\":[{\"ad_picture\":\"a.png\",\"type\":\"1\","
                + "\"content\":\"7\",\"time\":3}],\"red_list\":[{\"red_info\":\"x\"}]}", HomeBean.class);
        assertEquals(3, home.getTotal_page());
        assertEquals("7", home.getPictures().get(0).getContent());
        assertEquals(3, home.getPictures().get(0).getTime());
        assertEquals("x", home.getRed_list().get(0).getRed_info());
        // Empty input gives an empty list.
        assertTrue(ParseUtils.parseJsonArray("", HomeBean.class).isEmpty());
    }

    @Test
    public void regionLookups() {
        // The region database has to be opened before any RegionDAO call.
        new DBManager(RuntimeEnvironment.getApplication()).openDatabase();
        List<String> provinces = names(RegionDAO.getProvencesOrCity(1));
        assertTrue(provinces.contains("广东省"));
        // The province id is read from the same list, at the index where its name was found.
        int guangdong = RegionDAO.getProvencesOrCity(1).get(provinces.indexOf("广东省")).getId();
        assertTrue(names(RegionDAO.getProvencesOrCityOnParent(guangdong)).contains("深圳市"));
        List<String> districts = RegionDAO.getAreaList("深圳");
        assertTrue(districts.contains("福田区"));
        // A city name with or without 市 returns the same districts.
        assertEquals(districts, RegionDAO.getAreaList("深圳市"));
        // Parent id 0 has no children.
        assertTrue(RegionDAO.getProvencesOrCityOnParent(0).isEmpty());
    }

    /**
     * Reduces regions to their names so the assertions can use contains.
     */
    private static List<String> names(List<RegionInfo> regions) {
        List<String> out = new ArrayList<>();
        for (RegionInfo region : regions) {
            out.add(region.getName());
        }
        return out;
    }
}
