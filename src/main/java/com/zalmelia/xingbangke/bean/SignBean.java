/*
 * Holds check data in two nested parts: CheckDataBean, with a total, a page count and a list of
 * past entries, and TodayCheckBean, with the current day's state. Both parts start null, so a
 * caller checks getCheck_data or getToday_check for null before reading into them.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class SignBean implements Serializable{

    private CheckDataBean check_data;
    private TodayCheckBean today_check;

    public TodayCheckBean getToday_check() {
        return today_check;
    }

    public void setToday_check(TodayCheckBean today_check) {
        this.today_check = today_check;
    }

    public CheckDataBean getCheck_data() {
        return check_data;
    }

    public void setCheck_data(CheckDataBean check_data) {
        this.check_data = check_data;
    }

    /**
     * Static, so it needs no enclosing SignBean instance to exist, and Serializable, which lets a
     * SignBean serialize its check_data.
     */
    public static class CheckDataBean implements Serializable {
        private String all_money;
        private int total_page;
        /**
         * Null until set; each CheckListBean pairs a time string with a money string.
         */
        private List<CheckListBean> check_list;

        public String getAll_money() {
            return all_money;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<CheckListBean> getCheck_list() {
            return check_list;
        }

        public void setCheck_list(List<CheckListBean> check_list) {
            this.check_list = check_list;
        }

        public static class CheckListBean implements Serializable {
            private String check_time;
            private String money;

            public String getCheck_time() {
                return check_time;
            }

            public void setCheck_time(String check_time) {
                this.check_time = check_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }

    public static class TodayCheckBean implements Serializable {
        /**
         * An int flag that starts at 0; the money beside it is a string, so any arithmetic needs a
         * parse first.
         */
        private int is_check;
        private String money;

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
