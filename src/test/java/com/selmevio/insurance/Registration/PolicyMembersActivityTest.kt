/*
 * Drives PolicyMembersActivity under Robolectric with a JSON extra of two policies, then checks
 * where its submit button leads. On a fresh screen, submit opens a dialog whose login link starts
 * LoginActivity with the task cleared. After a member row is picked, submit starts
 * RegisterSetupMobileActivity carrying that member's name, id and mobile. Rows are reached by
 * creating and binding view holders by hand, not through layout.
 */
package com.selmevio.insurance.Registration

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.selmevio.insurance.Login.LoginActivity
import com.selmevio.insurance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PolicyMembersActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The first policy has two members, one with IsRegistered true; the second has a single
     * unregistered member, PHM1180001, whose name, id and mobile the second half of the test
     * expects as extras.
     */
    private val members = """{"code":1,"data":[
        {"policyNumber":"31-26-0004217-00","members":[
            {"FullName":"Asha Verma","MemberId":"PHM4217001","NewMobilePhone":"9876543210","IsRegistered":true},
            {"FullName":"Meera Verma","MemberId":"PHM4217003","NewMobilePhone":"9876543210","IsRegistered":false}]},
        {"policyNumber":"31-23-0001180-00","members":[{"FullName":"Asha Verma","MemberId":"PHM1180001","NewMobilePhone":"9876543210","IsRegistered":false}]}]}"""

    /**
     * Each call builds a new activity through setup(), so the two halves of the test never share a
     * selection.
     */
    private fun screen() = Robolectric.buildActivity(PolicyMembersActivity::class.java,
        Intent(app, PolicyMembersActivity::class.java).putExtra(PolicyMembersActivity.MEMBER_DETAILS, members)).setup().get()

    /** The member rows of one policy, as its card binds them. */
    private fun memberRow(list: RecyclerView, policy: Int, member: Int): View {
        @Suppress("UNCHECKED_CAST")
        val groups = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creating a holder of view type 0 and binding it at position policy yields that policy's
        // card without the outer RecyclerView laying anything out; the card's own nested list is
        // then read.
        val card = groups.createViewHolder(list, 0).also { groups.bindViewHolder(it, policy) }.itemView
        val nested = card.findViewById<RecyclerView>(R.id.recycler_member_list)
        @Suppress("UNCHECKED_CAST")
        val rows = nested.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A throwaway FrameLayout serves as parent; binding at index member means (1, 0) gives the
        // only member of the second policy.
        return rows.createViewHolder(FrameLayout(app), 0).also { rows.bindViewHolder(it, member) }.itemView
    }

    @Test
    fun theChosenMemberGoesOnToMobileSetupAndARegisteredOneIsSentToLogin() {
        val first = screen()
        first.findViewById<View>(R.id.btn_submit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_login).performClick()
        val login = shadowOf(first).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The flag is tested as a bit, so other flags on the intent do not affect the check.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val second = screen()
        val list = second.findViewById<RecyclerView>(R.id.recycler_policy_group)
        // Clicking ll_member_item on that row selects PHM1180001 before submit is pressed.
        memberRow(list, 1, 0).findViewById<View>(R.id.ll_member_item).performClick()
        second.findViewById<View>(R.id.btn_submit).performClick()
        val setup = shadowOf(second).nextStartedActivity
        assertEquals(RegisterSetupMobileActivity::class.java.name, setup.component!!.className)
        // Keys are mapped in the same order as the expected values, so all three extras are
        // compared in one assert.
        assertEquals(listOf("Asha Verma", "PHM1180001", "9876543210"), listOf("name", "memberId", "mobile").map { setup.getStringExtra(it) })
    }
}
