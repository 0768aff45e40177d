package com.selmevio.insurance.new_dashboard

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.selmevio.insurance.databinding.FragmentHomeNewBinding
import com.selmevio.insurance.new_dashboard.activedayz.IActiveDayzCallback
import com.selmevio.insurance.new_dashboard.fitness.FitnessNavigation
import com.selmevio.insurance.new_dashboard.home.HomeNavigation
import com.selmevio.insurance.shealth.SHealthUtilities
import com.selmevio.insurance.utils.DialogUtility
import com.google.android.material.tabs.TabLayoutMediator

class HomeNewFragment : Fragment(), HomeNavigation, DialogUtility.YesNoDialogListener,
    FitnessNavigation, IActiveDayzCallback, SHealthUtilities.SHealthConnectionListener,
    YourScoreDashboardAdapter.YourScoreListener, AccessPartnerDashboardAdapter.AccessPartnerListener,
    CarouselBannerDashboardAdapter.BannerListener {
    private lateinit var binding: FragmentHomeNewBinding
    private lateinit var listProductBenefits: ArrayList<ProductBenefit>
    private lateinit var listProductBenefits1: ArrayList<ProductBenefit>
    private lateinit var listProductBenefits2: ArrayList<ProductBenefit>
    private lateinit var listProductBenefits3: ArrayList<ProductBenefit>
    lateinit var productPageData: ArrayList<ProductBenefitData>

    // Splits the product benefit list into pages of up to three items for the benefit view pager
    // and attaches the tab layout to it.
    fun setProductBenefitData() {
        // The page lists are recreated on every call, so calling this again rebuilds the pages
        // from scratch instead of appending to the previous ones.
        productPageData = arrayListOf()
        listProductBenefits1 = arrayListOf()
        listProductBenefits2 = arrayListOf()
        listProductBenefits3 = arrayListOf()

        // An empty or missing-content list leaves productPageData empty, so the pager gets no
        // pages and the mediator creates no tabs.
        if (listProductBenefits.size > 0) {
            if (listProductBenefits.size <= 3) {
                // One or two items become a single page holding all of them, and three items
                // become one full page.
                if (listProductBenefits.size <= 2) {
                    for ((i, item) in listProductBenefits.withIndex()) {
                        listProductBenefits1.add(listProductBenefits[i])
                    }
                    productPageData.add(ProductBenefitData(listProductBenefits1))
                } else productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
            } else {
                // Four items give pages [0..2] and [3].
                if (listProductBenefits.size == 4) {
                    productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))

                    for ((i, item) in listProductBenefits.withIndex()) {
                        if (i in 3..3) {
                            listProductBenefits1.add(listProductBenefits[i])
                        }
                    }

                    productPageData.add(ProductBenefitData(listProductBenefits1))
                } else {
                    // Five items give pages [0..2] and [3, 4], since takeLast(2) picks indices 3
                    // and 4.
                    if (listProductBenefits.size == 5) {
                        productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                        productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(2))))
                    } else {
                        // Sizes up to five are handled above, so this branch is reached only for
                        // exactly six items, giving pages [0..2] and [3..5].
                        if (listProductBenefits.size <= 6) {
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(3))))
                        } else if (listProductBenefits.size == 7) {
                            // Seven items give pages [0..2], [3..5] and [6].
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))

                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(listProductBenefits1))

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 6..6) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                        } else if (listProductBenefits.size == 8) {
                            // Eight items give pages [0..2], [3..5] and [6, 7].
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(2))))
                        } else if (listProductBenefits.size == 9) {
                            // The middle page is filled before the first page is added, but pages
                            // are added in index order, so the pager still shows [0..2], [3..5]
                            // and [6..8].
                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(3))))
                        } else if (listProductBenefits.size == 10) {
                            // Ten items give four pages: [0..2], [3..5], [6..8] and [9].
                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            for (i in 0 until listProductBenefits.size) {
                                if (i in 6..8) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 9..9) {
                                    listProductBenefits3.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                            productPageData.add(ProductBenefitData(listProductBenefits3))
                        } else if (listProductBenefits.size == 11) {
                            // Eleven items give four pages, with the last page [9, 10] taken by
                            // takeLast(2).
                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 6..8) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(2))))
                        } else {
                            // Twelve or more items always give four pages: indices 0–8 plus
                            // takeLast(3). For 12 items that last page is [9..11]. For 14 items it
                            // is [11..13], so indices 9 and 10 appear on no page.
                            for (i in 0 until listProductBenefits.size) {
                                if (i in 3..5) {
                                    listProductBenefits1.add(listProductBenefits[i])
                                }
                            }

                            for ((i, item) in listProductBenefits.withIndex()) {
                                if (i in 6..8) {
                                    listProductBenefits2.add(listProductBenefits[i])
                                }
                            }

                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.take(3))))
                            productPageData.add(ProductBenefitData(listProductBenefits1))
                            productPageData.add(ProductBenefitData(listProductBenefits2))
                            productPageData.add(ProductBenefitData(ArrayList(listProductBenefits.takeLast(3))))
                        }
                    }
                }
            }
        }

        // activity!! throws if the fragment is not attached to an activity when this runs.
        binding.viewPagerBenefit.adapter = ProductBenefitViewPagerAdapter(
            activity!!, productPageData, this, this
        )

        // The mediator creates one tab per page in productPageData, so the dot count always
        // matches the page count, and up to four dots can appear.
        TabLayoutMediator(
            binding.tabLayoutBenefit,
            binding.viewPagerBenefit
        ) { tab, position ->
            // Each tab is shown as a white dot
            val dotMarginTop = "<font color='#ffffff'><h3>" + "•" + "</h3></font>"
            tab.text = HtmlCompat.fromHtml(dotMarginTop, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }.attach()
    }

}
