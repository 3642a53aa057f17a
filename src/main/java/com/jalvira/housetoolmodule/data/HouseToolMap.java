package com.jalvira.housetoolmodule.data;

import com.jalvira.housetoolmodule.view.fragment.HTFragmentFitment;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentHouseAbility;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentHousePrepay;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentTax;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentVPHouseQualification;
import com.jalvira.housetoolmodule.view.fragment.HTHouseLoanFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The tools HTToolSingleActivity can host, by tool id. An id that is missing or unknown opens the
 * loan calculator, the first entry (the loan history's back button starts the host without an id).
 */
public class HouseToolMap {
    private static final List<ToolInfo> TOOLS = Arrays.asList(
            new ToolInfo("1001", "房贷计算", HTHouseLoanFragment.class),
            new ToolInfo("1002", "提前还款", HTFragmentHousePrepay.class),
            new ToolInfo("1007", "装修计算", HTFragmentFitment.class),
            new ToolInfo("1008", "税费计算", HTFragmentTax.class),
            new ToolInfo("1011", "购房能力", HTFragmentHouseAbility.class),
            new ToolInfo("1013", "购房资格", HTFragmentVPHouseQualification.class));

    public static ToolInfo getToolInf(String id) {
        for (ToolInfo tool : TOOLS) {
            if (tool.getId().equals(id)) {
                return tool;
            }
        }
        return TOOLS.get(0);
    }

    public static List<ToolInfo> getToolList() {
        return TOOLS;
    }
}
