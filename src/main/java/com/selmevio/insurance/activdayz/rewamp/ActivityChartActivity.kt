package com.selmevio.insurance.activdayz.rewamp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityChartBinding

/**
 * The ActivDayz activity chart: the monthly and yearly charts under two tabs; the pages change by
 * the tabs only.
 */
class ActivityChartActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart)
        binding.viewpagerChart.adapter = ViewPagerAdapter(this, supportFragmentManager, 2)
        binding.tablayoutFilter.setupWithViewPager(binding.viewpagerChart)
        binding.imgBackButton.setOnClickListener { finish() }
    }
}
