/*
 * Mirrors the nested response shape code, results, startupParameter. Reading the start image takes
 * getResults().getStartupParameter().getHomeheaderbg(), and each level may be null when the
 * response lacks it.
 */
package com.jalvira.yyhouse.bean;

/**
 * Gson target for the start-page config: the start image and its click target.
 */
public class StartModel {
    private int code;
    private ResultsBean results;

    public int getCode() {
        return code;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {
        private StartupParameterBean startupParameter;

        public StartupParameterBean getStartupParameter() {
            return startupParameter;
        }

        public static class StartupParameterBean {
            private String homeheaderbg;
            private String androidJumpHerf;

            public String getHomeheaderbg() {
                return homeheaderbg;
            }

            public String getAndroidJumpHerf() {
                return androidJumpHerf;
            }
        }
    }
}
