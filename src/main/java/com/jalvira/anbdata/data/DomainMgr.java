/*
 * Single shared holder of API domains. Default and test domains live in memory and are set at
 * start-up, and a remotely supplied HTTP domain can override the default. A test-environment flag
 * stored in preferences decides which set the getters return. The flag is read on every getter
 * call, so a switchEvm result is seen by the next call.
 */
package com.jalvira.anbdata.data;

import android.text.TextUtils;

import com.jalvira.anbdata.data.local.SpDataManager;

/**
 * 接口域名管理：正式/测试环境的 http、socket 默认域名，远程下发的 http 域名，以及环境开关（保存在 SP 中）。
 */
public class DomainMgr {
    private static final String KEY_TEST_EVM = "anbdata_is_test_evm";
    private static volatile DomainMgr instance;

    private String defDomainHttp = "";
    private String defDomainSocket = "";
    private String defDomainHttpTest = "";
    private String defDomainSocketTest = "";
    /**
     * Empty means none has been supplied; when set it replaces defDomainHttp unless test mode with
     * a test domain applies.
     */
    private String httpDomain = "";

    public static DomainMgr getInstance() {
        if (instance == null) {
            synchronized (DomainMgr.class) {
                if (instance == null) {
                    instance = new DomainMgr();
                }
            }
        }
        return instance;
    }

    /**
     * 测试环境且设置了测试域名时返回测试域名；否则返回远程下发的域名，没有下发时返回默认域名。
     */
    public String getHttpDomain() {
        // With test mode on and a test domain set, the test domain wins even over a remote domain;
        // test mode without a test domain falls through to the normal choice.
        if (isTestEvm() && !TextUtils.isEmpty(defDomainHttpTest)) {
            return defDomainHttpTest;
        }
        return TextUtils.isEmpty(httpDomain) ? defDomainHttp : httpDomain;
    }

    public void setHttpDomain(String domain) {
        this.httpDomain = domain;
    }

    public void setDefDomainHttp(String domain) {
        this.defDomainHttp = domain;
    }

    /**
     * 测试环境且设置了测试 socket 域名时返回它，否则返回默认 socket 域名。
     */
    public String getSocketDomain() {
        return isTestEvm() && !TextUtils.isEmpty(defDomainSocketTest) ? defDomainSocketTest : defDomainSocket;
    }

    /**
     * socket 域名；未设置时用给定的 http 域名（http→ws、https→wss）。
     */
    public String getSocketDomain(String httpDomain) {
        String socketDomain = getSocketDomain();
        return TextUtils.isEmpty(socketDomain) ? httpDomain.replaceFirst("^http", "ws") : socketDomain;
    }

    public void setDefDomainSocket(String domain) {
        this.defDomainSocket = domain;
    }

    public void setDefDomainHttpTest(String domain) {
        this.defDomainHttpTest = domain;
    }

    public void setDefDomainSocketTest(String domain) {
        this.defDomainSocketTest = domain;
    }

    public boolean isTestEvm() {
        return (Boolean) SpDataManager.getInstance().get(KEY_TEST_EVM, false);
    }

    /**
     * 在正式和测试环境之间切换，切换结果保存下来，重启后仍然有效。
     */
    public void switchEvm() {
        // Inverts the stored flag, so two calls return to the original environment.
        SpDataManager.getInstance().put(KEY_TEST_EVM, !isTestEvm());
    }
}
