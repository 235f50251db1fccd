/*
 * Annual-check entry screen where each of five card images starts ActivityCardCheck with a fixed
 * "cardType" extra: "OLD", "RETIRED_STAFF", "STAFF", "CARE" or "STUDENT". The layout comes from
 * view binding in setActivityLayout, so that hook must run before onCreateInitView, whose
 * listeners read binding.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity;

import android.content.Intent;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityCarefulParentBinding;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

/**
 * 年审：选择卡类型。Each card image opens ActivityCardCheck with its cardType.
 */
public class ActivityCarefulParent extends NormalTitleActivity {
    private ActivityCarefulParentBinding binding;

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        // Inflated here rather than in onCreateInitView so that binding is set before any listener
        // is attached.
        binding = ActivityCarefulParentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.home_function6));
        binding.ivOldCard.setOnClickListener(v -> toCardCheck("OLD"));
        binding.ivRetireStaffCard.setOnClickListener(v -> toCardCheck("RETIRED_STAFF"));
        binding.ivStaffCard.setOnClickListener(v -> toCardCheck("STAFF"));
        binding.ivCareCard.setOnClickListener(v -> toCardCheck("CARE"));
        binding.ivStudentCard.setOnClickListener(v -> toCardCheck("STUDENT"));
    }

    /**
     * Every card image goes through this one method, so only the type string differs between them.
     */
    private void toCardCheck(String cardType) {
        Intent it = new Intent(this, ActivityCardCheck.class);
        it.putExtra("cardType", cardType);
        startActivity(it);
    }
}
