/*
 * Lists interesting reads page by page, with a row of concept chips above the list. Reads are
 * fetched through MeditationViewModel on an IO coroutine, appended to loadedReads on the main
 * thread and resubmitted to the adapter, and the same fetched items rebuild the chip row. A scroll
 * listener fetches the next page when the scroll view reaches its bottom, guarded by isLoading and
 * the server's total count. Checking a chip stores its concept id in selectedConceptId, which
 * later fetches use as a filter. The loaded list and chips live in fragment fields, so a recreated
 * view reuses them instead of fetching again.
 */
package org.pelletro.satsangapp.meditation.ui.list.reads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.utility.common.model.meditation.InterestingReadsData
import adapter.InterestingReadsAdapter
import viewmodel.MeditationViewModel
import network.NetworkUtils

class ReadsListFragment : Fragment() {

    private lateinit var cgInterestingReads: ChipGroup
    private lateinit var rvShowAll: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var nestedScrollView: NestedScrollView

    private lateinit var meditationViewModel: MeditationViewModel
    /**
     * Set while a fetch is running, so the scroll listener ignores bottom hits until it ends.
     */
    private var isLoading = false

    lateinit var meditationInterestingReadsAdapter: InterestingReadsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_reads_list, container, false)
        cgInterestingReads = root.findViewById(R.id.readsChipGroup)
        rvShowAll = root.findViewById(R.id.showAllList)
        progressBar = root.findViewById(R.id.progressBar)
        nestedScrollView = root.findViewById(R.id.nestedScrollView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model lives as long as the fragment instance.
        meditationViewModel = ViewModelProvider(this)[MeditationViewModel::class.java]

        (activity as AppCompatActivity?)?.let {
            it.supportActionBar?.hide()
            it.title = getString(R.string.bal_varta)
        }

        rvShowAll.layoutManager = LinearLayoutManager(rvShowAll.context)
        // Appended pages and refreshes appear without item animations.
        rvShowAll.itemAnimator = null

        var readListener =
            { readData: InterestingReadsData?, position: Int ->
                openCatchUpDetails(readData, position)
            }
        var shareListener =
            { readData: InterestingReadsData?, position: Int ->
                shareBook(readData, position)
            }
        meditationInterestingReadsAdapter = InterestingReadsAdapter(
            true,
            readListener, shareListener
        )

        rvShowAll.adapter = meditationInterestingReadsAdapter

        // Fragment fields outlive the view, so returning to this screen rebuilds the chips from
        // chipReads and shows the cached reads without a request.
        if (loadedReads.isNotEmpty()) {
            cgInterestingReads.removeAllViews()
            // Only the saved chip whose concept id matches selectedConceptId is checked.
            chipReads.forEach {
                addChip(it, selectedConceptId == it.conceptId, false)
            }
            meditationInterestingReadsAdapter.submitList(loadedReads)
        } else {
            // When offline nothing is fetched and the list stays empty.
            if (NetworkUtils.isOnline()) {
                // Tied to the view lifecycle, so this first fetch is cancelled if the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    loadPage(page)
                }
            }
            // Load the next page once the list is scrolled to the bottom
            nestedScrollView.viewTreeObserver?.addOnScrollChangedListener {

                nestedScrollView.let {

                    val view = it.getChildAt(it.childCount - 1)
                    // Zero when the last child's bottom lines up with the viewport's bottom:
                    // bottom 3000, height 1800 and scrollY 1200 give 0.
                    val diff: Int = (view.bottom - (it.height + it.scrollY))
                    if (diff == 0) {
                        if (isLoading)
                            return@addOnScrollChangedListener
                        page++
                        if (loadedReads.count() < totalCount) {
                            isLoading = true
                            lifecycleScope.launch(Dispatchers.IO) {
                                loadPage(page)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Total number of reads on the server, taken from the x-wp-total header, or -1 when the header
     * is absent.
     */
    private var totalCount = 0
    private val loadedReads = arrayListOf<InterestingReadsData>()
    /**
     * Next page number: page 1 is fetched first, and each bottom hit increments it before the
     * count check.
     */
    private var page = 1
    /**
     * Concept id of the checked chip, kept as a string; "-1" means no concept filter.
     */
    private var selectedConceptId = "-1"
    /**
     * Chips currently shown in the row, kept so they can be removed by name before the row is
     * rebuilt.
     */
    private val chipReads = arrayListOf<InterestingReadsData>()

    private suspend fun loadPage(page: Int) {
        // Set here as well so both callers mark the fetch as running; it is cleared as soon as the
        // response arrives, before the UI update.
        isLoading = true
        // A concept id of "-1" is sent as null, giving an unfiltered request, and results come
        // newest release first.
        val response = meditationViewModel.fetchReads(
            embed = true,
            conceptId = selectedConceptId.toLong().takeIf { it != -1L },
            page = page,
            orderBy = "release_date",
            order = "desc"
        )
        isLoading = false
        if (response.isSuccessful) {
            totalCount = response.headers()["x-wp-total"]?.toInt() ?: -1
            response.body()?.data?.let {
                it.let {
                    withContext(Dispatchers.Main ) {
                        loadedReads.addAll(it)
                        // A copy is submitted, so later addAll calls do not change a list the
                        // adapter already holds.
                        meditationInterestingReadsAdapter.submitList(loadedReads.toList())
                        // Old chips are removed by name before the new set is added.
                        chipReads.forEach { read ->
                            removeChip(read.conceptName)
                        }
                        chipReads.clear()
                        cgInterestingReads.clearCheck()
                        // Selection-required is relaxed so that clearCheck can leave no chip
                        // checked, then restored for user taps.
                        cgInterestingReads.isSelectionRequired = false
                        updateChips(chipReads, it)
                        cgInterestingReads.isSelectionRequired = true
                    }
                }
            }


        }
    }

    private fun shareBook(it: InterestingReadsData?, pos: Int) {

    }

    private fun openCatchUpDetails(it: InterestingReadsData?, pos: Int) {
        it?.let {

            // The tapped item carries the whole current list, as an array, to the content screen.
            it.baseData =
                meditationInterestingReadsAdapter?.currentList
                    ?.filterNotNull()?.let { list ->
                        list.toTypedArray()
                    }
            ReadsListFragmentDirections.actionNavigationReadsToNavigationReadsContent(
                it
            ).apply {
                findNavController().navigate(this)
            }
        }
    }


    private fun addChip(data: InterestingReadsData, checked: Boolean, added: Boolean) {
        // Launches a new main-thread coroutine, so the chip is added after the calling code has
        // moved on.
        lifecycleScope.launch(Dispatchers.Main) {
            val chipData = Chip(requireContext()).apply {
                // Names that contain "ALL", in any case, give clickable chips, and all other names
                // give checkable ones.
                if (data.conceptName.contains("ALL", true)) {
                    isClickable = true
                } else {
                    isCheckable = true
                }
                this.tag = data
                isSingleLine = true
                text = data.conceptName
                isCheckedIconVisible = false
            }
            cgInterestingReads.run {
                // With added set to true, the chip goes before the current last child: with three
                // children it is inserted at index 2.
                addView(chipData, childCount.let { if (added) it - 1 else it })
                if (checked)
                    check(chipData.id)
            }
            // Unchecking is ignored; checking stores the chip's concept id and refreshes the
            // adapter.
            chipData.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                (buttonView as Chip).let {
                    this@ReadsListFragment.selectedConceptId = (it.tag as InterestingReadsData).conceptId.toString()
                    this@ReadsListFragment.meditationInterestingReadsAdapter.refresh()
                }
            }
        }
    }

    private fun removeChip(name: String?) {
        // Matches the first Chip whose text equals the name, and a missing name leaves the row
        // unchanged.
        cgInterestingReads.children.indexOfFirst {
            it is Chip && it.text == name
        }.let {
            if (it != -1)
                cgInterestingReads.removeViewAt(it)
        }
    }

    private suspend fun updateChips(
        chipReads: ArrayList<InterestingReadsData>,
        it: List<InterestingReadsData>
    ) {

        // With a concept selected, a checked chip for it is added, named after the first snapshot
        // item with that concept id; otherwise a checked "My Reads" chip with concept id -1 is
        // added.
        selectedConceptId.takeIf { it != "-1" }?.let {id->
            val chipMe =
                InterestingReadsData(
                    conceptId = selectedConceptId, conceptName = meditationInterestingReadsAdapter.snapshot().items.find {
                        id == it?.conceptId.toString()
                    }?.conceptName.toString(), page = page, mediaId = id, baseData = emptyArray<InterestingReadsData>()
                )
            chipReads.add(
                chipMe
            )
            addChip(
                chipMe, true, false
            )
        } ?: addChip(run {
            val conceptName = "My Reads"
            InterestingReadsData(
                BaseData(
                    1,
                    conceptName.lowercase(),
                    false,
                    conceptName,
                    false,
                    conceptName,
                    1
                ),
                -1, "My Reads", page, arrayOf()
            )
        }, true, false)
        // Only fetched items whose associateId is not -1 and whose conceptId is non-null become
        // chips, each inserted before the last child and checked when its concept id equals the
        // selection.
        it.filter {
            it.associateId != -1
        }.forEach { chip ->
            chip.associateId.let {
                chip.conceptId?.let {
                    chipReads.add(chip)
                    // The chip for the selected concept takes its name from the adapter snapshot.
                    chip.takeIf { it.conceptId == selectedConceptId }
                        ?.conceptName = meditationInterestingReadsAdapter.snapshot().items.find {
                        it?.conceptId.toString() == selectedConceptId
                    }?.conceptName.toString()
                    addChip(
                        chip,
                        chip.conceptId == selectedConceptId,
                        true
                    )
                }
            }
        }
    }
}
