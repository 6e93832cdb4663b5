/*
 * Gson model for the job-list answer, shaped {"data": {"list": [...]}}. Each entry holds six
 * strings whose field names match the JSON keys, work_time included. Keys missing from the JSON
 * leave their fields null, so getData or getList can return null.
 */
package com.norvevik.bean;

import java.util.List;

public class JianBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String accounts;
            private String work_time;
            private String address;
            private String number;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAccounts() {
                return accounts;
            }

            public String getWork_time() {
                return work_time;
            }

            public String getAddress() {
                return address;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
