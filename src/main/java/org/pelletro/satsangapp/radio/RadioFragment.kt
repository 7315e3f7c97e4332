/*
 * Shows a vertical list of items fetched from a remote endpoint. onViewCreated starts the request
 * with the stored session token, then wires the RecyclerView to the fragment's single adapter. The
 * response callback passes the received list to that same adapter through submitList. Item clicks
 * are routed back to onRadioItemClicked.
 */
package org.pelletro.satsangapp.radio

import api.ApiResponseListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callback.ApiCallback

import app.audio.util.EncryptionUtil

import app.audio.util.AppConfig

import decoration.SpaceItemDecoration

import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.utility.common.model.Thumbnail

import app.audio.util.AppPreferences

import radiolist.RadioAdapter

import service.ApiServiceProvider

class RadioFragment : Fragment() {
    /**
     * Built once per fragment instance, so the RecyclerView and the network callback share the
     * same list.
     */
    private val adapter = RadioAdapter(::onRadioItemClicked)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_radio, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.setTitle("Radio")
        // With no context the token falls back to an empty string, and the request still runs.
        val sessionToken = context?.let { AppPreferences.getSessionToken(it) } ?: ""

        getRadioDetails(sessionToken)

        view.findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                val bottomMargin =
                    requireActivity().resources.getDimension(R.dimen._5sdp).toInt()
                // The _5sdp dimension is truncated to whole pixels before it is used as spacing.
                addItemDecoration(SpaceItemDecoration(1, bottomMargin, 1, true))
                layoutManager = LinearLayoutManager(requireActivity())
                // Qualified with this@RadioFragment because inside apply, a bare adapter would
                // refer to the RecyclerView's own property.
                adapter = this@RadioFragment.adapter
            }
    }

    /**
     * The callback replaces the adapter's list with the items it receives.
     */
    private fun getRadioDetails(
        sessionToken: String
    ) {
        // The service is addressed by the SHA-1 of the full endpoint URL
        ApiServiceProvider.radioApiService().getRadioDetails(
            EncryptionUtil.SHA1(AppConfig.ApiUrls.ApiUrlValues.baseUrl + "_PelleTro_/sb/v1/radio"),
            sessionToken
        )
            .N(
                ApiCallback(
                    ApiResponseListener { radioItems ->
                        adapter.submitList(radioItems)
                    }
                )
            )
    }

    fun onRadioItemClicked(thumbnail: Thumbnail) {
    }
}
