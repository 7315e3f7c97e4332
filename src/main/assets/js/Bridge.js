/*
 * Page side of the reader. The app calls these functions through "javascript:" URLs and the page
 * answers through the interfaces the app adds to the web view: FolioPageFragment (also as
 * Highlight), FolioWebView, WebViewPager, LoadingView and FolioActivity.
 *
 * A highlight is kept as "start$end$id$class": character offsets into the page text, its id and
 * its CSS class; a page's highlights are "type:textContent|" followed by entries joined by "|".
 */
var FONT_SIZES = ['textSizeOne', 'textSizeTwo', 'textSizeThree', 'textSizeFour', 'textSizeFive'];
var LINE_SPACES = ['lineSpacingOne', 'lineSpacingTwo', 'lineSpacingThree', 'lineSpacingFour', 'lineSpacingFive'];
var scrollInterval = null;
var highlightClass = 'highlight_yellow';

function hasBridge(name) { return typeof window[name] !== 'undefined'; }

function swapClass(list, value) {
    for (var i = 0; i < list.length; i++) document.body.classList.remove(list[i]);
    document.body.classList.add(value);
}

function onChangeFontSize(level) { swapClass(FONT_SIZES, FONT_SIZES[parseInt(level)] || FONT_SIZES[1]); }
function onChangeLineSpace(level) { swapClass(LINE_SPACES, LINE_SPACES[parseInt(level)] || LINE_SPACES[1]); }
function onChangeTextAlign(align) { swapClass(['align-left', 'align-justify-left', 'align-default'], 'align-' + align); }
function setNightMode(on) { document.body.classList.toggle('nightMode', on === true || on === 'true'); }

function callOnFirstLoad() {
    if (hasBridge('FolioWebView') && FolioWebView.getDirection() === 'HORIZONTAL') initHorizontalDirection();
    if (hasBridge('LoadingView')) LoadingView.hide();
}

function checkCompatMode() { return document.compatMode; }

function initHorizontalDirection() {
    var width = window.innerWidth;
    document.body.classList.add('horizontal');
    document.body.style.columnWidth = width + 'px';
    var pages = Math.max(1, Math.ceil(document.body.scrollWidth / width));
    if (hasBridge('FolioPageFragment')) FolioPageFragment.setHorizontalPageCount(pages);
}

/* ---- text offsets ---- */
function textNodes() {
    var nodes = [], walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
    while (walker.nextNode()) nodes.push(walker.currentNode);
    return nodes;
}

function offsetOf(node, offset) {
    var nodes = textNodes(), total = 0;
    for (var i = 0; i < nodes.length; i++) {
        if (nodes[i] === node) return total + offset;
        total += nodes[i].length;
    }
    return total;
}

function wrapRange(start, end, id, cls) {
    var nodes = textNodes(), pos = 0;
    for (var i = 0; i < nodes.length; i++) {
        var node = nodes[i], from = pos, to = pos + node.length;
        pos = to;
        if (to <= start || from >= end) continue;
        var a = Math.max(start, from) - from, b = Math.min(end, to) - from;
        var range = document.createRange();
        range.setStart(node, a);
        range.setEnd(node, b);
        var span = document.createElement('span');
        span.className = cls;
        span.setAttribute('data-hid', id);
        range.surroundContents(span);
        nodes = textNodes();
        pos = 0;
        for (var j = 0; j < nodes.length && nodes[j] !== span.firstChild; j++) pos += nodes[j].length;
        i = nodes.indexOf(span.firstChild);
        pos += span.firstChild.length;
    }
}

function unwrapAll() {
    var spans = document.querySelectorAll('span[data-hid]');
    for (var i = 0; i < spans.length; i++) {
        var span = spans[i], parent = span.parentNode;
        while (span.firstChild) parent.insertBefore(span.firstChild, span);
        parent.removeChild(span);
        parent.normalize();
    }
}

var ssReader = {
    entries: [],

    serialize: function () {
        return 'type:textContent|' + this.entries.map(function (e) {
            return e.start + '$' + e.end + '$' + e.id + '$' + e.cls;
        }).join('|');
    },

    /* the next entry id: one past the largest on the page (the app reads ids as Int) */
    nextId: function () {
        var max = 0;
        for (var i = 0; i < this.entries.length; i++) max = Math.max(max, parseInt(this.entries[i].id) || 0);
        return String(max + 1);
    },

    setHighlights: function (rangy) {
        unwrapAll();
        this.entries = [];
        var parts = String(rangy || '').split('|');
        for (var i = 0; i < parts.length; i++) {
            var f = parts[i].split('$');
            if (f.length < 4) continue;
            this.entries.push({start: parseInt(f[0]), end: parseInt(f[1]), id: f[2], cls: f[3]});
        }
        for (var k = 0; k < this.entries.length; k++) {
            var e = this.entries[k];
            if (e.end > e.start) wrapRange(e.start, e.end, e.id, e.cls);
        }
    },

    highlightSelection: function (cls, contentId, bookId, type) {
        var sel = window.getSelection();
        if (!sel || sel.rangeCount === 0 || sel.isCollapsed) return;
        var range = sel.getRangeAt(0);
        var start = offsetOf(range.startContainer, range.startOffset);
        var end = offsetOf(range.endContainer, range.endOffset);
        var text = sel.toString();
        var id = this.nextId();
        sel.removeAllRanges();
        this.entries.push({start: start, end: end, id: id, cls: type === 'correction' ? 'highlight_correction' : cls});
        this.setHighlights(this.serialize());
        var entry = start + '$' + end + '$' + id + '$' + (type === 'correction' ? type : cls);
        FolioPageFragment.onReceiveHighlights(JSON.stringify({rangy: entry, content: text, color: cls}), type);
    },

    createBookMark: function (contentId, bookId) {
        var id = this.nextId();
        var entry = '0$0$' + id + '$book_mark';
        this.entries.push({start: 0, end: 0, id: id, cls: 'book_mark'});
        FolioPageFragment.onReceiveHighlights(JSON.stringify({rangy: entry, content: '', color: 'book_mark'}), 'book_mark');
    }
};

function setHighlightStyle(cls) { highlightClass = cls; }

function getFirstBookmarkedId() {
    for (var i = 0; i < ssReader.entries.length; i++) {
        var e = ssReader.entries[i];
        if (e.cls === 'book_mark') {
            FolioPageFragment.onReceiveFirstBookmarkId(e.start + '$' + e.end + '$' + e.id + '$' + e.cls);
            return;
        }
    }
    FolioPageFragment.onReceiveFirstBookmarkId('');
}

function goToHighlight(id) {
    var span = document.querySelector('span[data-hid="' + id + '"]');
    if (span) span.scrollIntoView();
    if (hasBridge('LoadingView')) LoadingView.hide();
}

function deleteThisHighlight() { clearSelection(); }
function hideHighlight() { unwrapAll(); }
function removeHighlightClass() {
    var spans = document.querySelectorAll('.mediaOverlayStyle2');
    for (var i = 0; i < spans.length; i++) spans[i].classList.remove('mediaOverlayStyle2');
}
function addTooltipClass() {
    var tips = document.querySelectorAll('[data-tippani]');
    for (var i = 0; i < tips.length; i++) {
        tips[i].classList.add('tooltip');
        tips[i].onclick = function () { FolioWebView.onTooltipSelected(this.getAttribute('data-tippani'), this.textContent); };
    }
}

/* ---- selection ---- */
function clearSelection() { var s = window.getSelection(); if (s) s.removeAllRanges(); }

function getSelectionRect() {
    var sel = window.getSelection();
    if (!sel || sel.rangeCount === 0) return;
    var r = sel.getRangeAt(0).getBoundingClientRect();
    FolioWebView.setSelectionRect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
}

function onTextSelectionItemClicked(id) {
    var sel = window.getSelection();
    FolioWebView.onTextSelectionItemClicked(id, sel ? sel.toString() : '');
}

/* ---- scrolling ---- */
function atoScrolling(speed) {
    stopInterval();
    var step = Math.max(1, Math.round(parseInt(speed) / 20));
    scrollInterval = setInterval(function () {
        window.scrollBy(0, step);
        if (window.innerHeight + window.scrollY >= document.body.scrollHeight) {
            stopInterval();
            if (hasBridge('FolioActivity')) FolioActivity.loadNextFragment();
        }
    }, 50);
    if (hasBridge('FolioWebView')) FolioWebView.getCurrentScrollIntervalId(1);
}
function stopInterval() { if (scrollInterval) { clearInterval(scrollInterval); scrollInterval = null; } }
function scrollToFirst() { window.scrollTo(0, 0); }
function scrollToLast() { window.scrollTo(0, document.body.scrollHeight); }
function rewindCurrentIndex() { scrollToFirst(); }

/* ---- read aloud: elements carry data-time="ms" of when their text is spoken ---- */
function highlightTextWithAudio(time) {
    var ms = toMillis(time), marked = null, items = document.querySelectorAll('[data-time]');
    for (var i = 0; i < items.length; i++) {
        items[i].classList.remove('mediaOverlayStyle2');
        if (parseInt(items[i].getAttribute('data-time')) <= ms) marked = items[i];
    }
    if (marked) marked.classList.add('mediaOverlayStyle2');
}
function highlightTextFromAudioPlayer(time) { highlightTextWithAudio(time); }
function stopHighlightingAtAudio() { removeHighlightClass(); }
function toMillis(time) {
    var p = String(time).split(':').map(parseFloat), ms = 0;
    for (var i = 0; i < p.length; i++) ms = ms * 60 + p[i];
    return ms * 1000;
}

/* ---- transliteration: the page text in Latin letters, from its data-eng copies ---- */
function gujUnicodeConverterBook() {
    var items = document.querySelectorAll('[data-eng]');
    for (var i = 0; i < items.length; i++) items[i].textContent = items[i].getAttribute('data-eng');
}
function gujUnicodeConverterBlog() { gujUnicodeConverterBook(); }

document.addEventListener('click', function (event) {
    if (event.target && event.target.tagName === 'IMG' && hasBridge('FolioPageFragment')) {
        FolioPageFragment.onReceiveImageURL(event.target.src);
    }
});
