/*
 * Holds the response for one user: a state string and a two-level data path down to the profile.
 * Both nested classes are static, so Gson or other reflection can build them without an outer
 * instance. Reading the profile is getData().getUserBean(), and either step can give null when
 * that part is missing.
 */
package com.elvivel.yukicomicapp.entity;

public class UsersResult {
    private String state;
    private UsersData data;

    public String getState() {
        return state;
    }

    public UsersData getData() {
        return data;
    }

    /**
     * A middle layer holding only userBean, so it mirrors a nested data object.
     */
    public static class UsersData {
        private UserBean userBean;

        public UserBean getUserBean() {
            return userBean;
        }
    }

    /**
     * Profile values. Numbers such as userAge and userJifen read 0 when unset, strings read null,
     * and userBirth is text rather than a date type.
     */
    public static class UserBean {
        private int userId;
        private String userLoginid;
        private String userNickName;
        private String userAvatarUrl;
        private String userSex;
        private String userEmail;
        private String userPhone;
        private int userAge;
        private String userBirth;
        private String userConstellation;
        private int userJifen;

        public int getUserId() {
            return userId;
        }

        public String getUserLoginid() {
            return userLoginid;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserAvatarUrl() {
            return userAvatarUrl;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public int getUserAge() {
            return userAge;
        }

        public String getUserBirth() {
            return userBirth;
        }

        public String getUserConstellation() {
            return userConstellation;
        }

        public int getUserJifen() {
            return userJifen;
        }
    }
}
