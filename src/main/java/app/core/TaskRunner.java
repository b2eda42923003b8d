/*
 * Runs one of twelve actions chosen by kind, using first, second and third as that action's
 * inputs; each case's casts fix what those three objects must be. The actions compute a
 * bring-into-view destination, assemble source locations for a slot editor, run a task and
 * conditionally release a counter, and switch, set or toggle dictionary languages and save them to
 * preferences. Others copy an entry to the clipboard, update a history list and open an entry,
 * speak an entry, pop surplus back-stack entries, resume scroll requests that are already visible,
 * and build an item provider keyed for the nearest range. Cases 0, 1, 10 and the default return a
 * computed value; the others return Unit.
 */
package app.core;

import app.compose.misc.Preconditions;

import app.render.Anchor;
import app.render.MutableValue;
import app.render.ReadableValue;
import app.render.SlotEditor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.Unit;

import collection.IntKeyMap;
import collection.IntKeyMaps;

import collections.CollectionUtils;
import collections.EmptyItems;

import dictionary.Dictionary;

import function.Supplier;
import function.SuspendContinuationCallback;

import geometry.Bounds;

import helpers.Helpers;

import holders.Holder;

import intervals.DefaultKey;
import intervals.Interval;
import intervals.IntervalSearch;
import intervals.ObservableValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import language.Entry;
import language.Language;

import lazy.ItemContent;
import lazy.ItemProvider;
import lazy.ItemScope;
import lazy.LazyScrollState;

import metrics.LayoutSize;

import navigation.BackStack;

import nodeutil.NodeCoordinates;

import position.BoundsProvider;

import prefs.Preferences;

import ranges.ClosedNumberRange;
import ranges.NumberRange;

import refs.IntHolder;

import scroll.ScrollAnimation;
import scroll.ScrollIntoViewNode;
import scroll.ScrollRequest;
import scroll.ScrollSpec;

import snapshot.SnapshotList;

import sourceinfo.SourceLocation;
import sourceinfo.SourceLocations;

import speech.Speaker;

import strings.Strings;

import support.SupportUtils;

import sync.Permit;
import sync.StateCounter;
import sync.Task;

import textutil.StringSearch;

import tooling.SourceInfoStore;

import vector.ItemVector;

public final class TaskRunner implements Supplier {
   /**
    * Selects the action in get: 0 to 10 pick their own cases, and any other value runs the
    * item-provider case.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the inputs without checks, so an input of the wrong type for the chosen kind only
    * fails as a ClassCastException when get runs.
    */
   public TaskRunner(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            {
               ViewRequestNode node = (ViewRequestNode) first;
               // computeDestination yields the target bounds, or null, in which case null is
               // returned without touching the scroll node.
               Bounds bounds = ViewRequestNode.computeDestination(node, (NodeCoordinates) this.second, (BoundsProvider) this.third);
               Bounds translated;
               if (bounds != null) {
                  // The offset comes from scrollOffset against the current viewport; flipping both
                  // sign bits negates each packed half, so an offset of (0, 120) moves the bounds
                  // by (0, -120).
                  ScrollIntoViewNode scrollNode = node.scrollNode;
                  // A zero packed viewport size means the scroll container has not been placed
                  // yet, so the request is rejected through Preconditions.illegalState.
                  if (LayoutSize.equalsPacked(scrollNode.viewportSize, 0L)) {
                     Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                  }
                  // Translate by the negated scroll offset (flips the sign of both packed floats)
                  translated = bounds.translate(scrollNode.scrollOffset(bounds, scrollNode.viewportSize, 0L) ^ 0x8000000080000000L);
               } else {
                  translated = null;
               }
               return translated;
            }
         case 1:
            {
               Anchor anchor = (Anchor) first;
               SlotEditor editor = (SlotEditor) this.second;
               SourceInfoStore store = (SourceInfoStore) this.third;
               // With an anchor, the editor moves by the distance from the current group to the
               // anchor's group, e.g. anchor index 12 from current group 9 advances by 3; a null
               // anchor keeps the current group.
               if (anchor != null) {
                  editor.advanceBy(editor.anchorIndex(anchor) - editor.currentGroup);
               }
               int group = editor.currentGroup;
               Integer parentKey = null;
               // The current group's locations come first, and the parent key of the last of them,
               // if any, selects the stored locations to append.
               List locations = Helpers.sourceInfoOf(editor, null, group, null);
               SourceLocation lastLocation = (SourceLocation) CollectionUtils.lastOrNull(locations);
               if (lastLocation != null) {
                  parentKey = lastLocation.parentKey;
               }
               List infos = store.infoFor(parentKey);
               // When a parent key exists and the store has entries, the first stored location is
               // replaced by one that keeps its offset but carries the parent key and a null
               // middle field; the rest follow unchanged.
               if (parentKey != null && !infos.isEmpty()) {
                  SourceLocation head = (SourceLocation) CollectionUtils.first(infos);
                  int size = infos.size();
                  int i = 1;
                  int remaining = size - 1;
                  // Everything after the first entry
                  List tail;
                  // Sizes are special-cased: three stored entries give a copy of indices 1 and 2,
                  // two give a single-element list of the last one, and one gives the empty list.
                  if (remaining <= 0) {
                     tail = EmptyItems.INSTANCE;
                  } else if (remaining == 1) {
                     tail = Helpers.listOf(CollectionUtils.last(infos));
                  } else {
                     ArrayList copy = new ArrayList<>(remaining);
                     // Random-access lists are copied by index and others through a list iterator
                     // starting at 1, which gives the same elements either way.
                     if (infos instanceof RandomAccess) {
                        int infoCount = infos.size();
                        for (; i < infoCount; i++) {
                           copy.add(infos.get(i));
                        }
                     } else {
                        Iterator iterator = infos.listIterator(1);
                        while (iterator.hasNext()) {
                           copy.add(iterator.next());
                        }
                     }
                     tail = copy;
                  }
                  int offset = head.offset;
                  infos = CollectionUtils.plus(Helpers.listOf(new SourceLocation(offset, null, parentKey)), tail);
               }
               // With no parent key, the result of store.infoFor(null) is still appended as
               // returned.
               ArrayList all = CollectionUtils.plus(locations, infos);
               return new SourceLocations(all);
            }
         case 2:
            {
               Task task = (Task) first;
               Permit permit = (Permit) this.second;
               IntHolder holder = (IntHolder) this.third;
               // The task runs before the counter is touched, so an exception from it skips the
               // release.
               task.run();
               AtomicInteger state = (StateCounter) permit.state;
               // holder.value is compared with bits 27 to 30: state 0x18000005 has field 3, so
               // with expected 3 it becomes 0x18000004. Any other expected value writes the same
               // state back, and the loop ends after that successful no-op.
               int expected = holder.value;
               int current;
               // Decrement only while the 4-bit field at bit 27 still matches
               do {
                  current = state.get();
               } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
               return Unit.INSTANCE;
            }
         case 3:
            {
               MutableValue languageState = (MutableValue) first;
               Dictionary dictionary = (Dictionary) this.second;
               Supplier onChanged = (Supplier) this.third;
               ArrayList languages = (ArrayList) dictionary.languages;
               // Position of the current language's code in the enabled list, or -1 when it is not
               // enabled.
               int index = languages.indexOf(((Language) dictionary.currentLanguage).code);
               // Advance to the next language, wrapping around
               if (index != -1 && index != languages.size() - 1) {
                  index++;
               } else {
                  index = 0;
               }
               // With [de, fr, it] and current it, the index wraps to 0 and de is chosen; an
               // unlisted current code also restarts at 0, so the list must not be empty or get(0)
               // throws.
               Language next = Helpers.languageFor((String) languages.get(index));
               dictionary.currentLanguage = next;
               // All five caches are dropped so that later lookups rebuild for the new language;
               // case 4 repeats the same sequence.
               dictionary.wordCache = null;
               dictionary.indexCache = null;
               dictionary.entryCache = null;
               dictionary.groupCache = null;
               dictionary.searchCache = null;
               // The choice is stored under the lang key before the observable state changes and
               // onChanged runs.
               Preferences.putString((Activity) dictionary.activity, "lang", next.code);
               languageState.setValue(next);
               onChanged.get();
               break;
            }
         case 4:
            {
               Dictionary dictionary = (Dictionary) first;
               Language language = (Language) this.second;
               SnapshotList history = (SnapshotList) this.third;
               // Sets the given language directly, with no check that it is in the enabled list,
               // then clears the caches, saves the code and passes the history to
               // Preferences.clear.
               dictionary.currentLanguage = language;
               dictionary.wordCache = null;
               dictionary.indexCache = null;
               dictionary.entryCache = null;
               dictionary.groupCache = null;
               dictionary.searchCache = null;
               Preferences.putString((Activity) dictionary.activity, "lang", language.code);
               Preferences.clear(history);
               break;
            }
         case 5:
            {
               MutableValue selectedState = (MutableValue) first;
               Dictionary dictionary = (Dictionary) this.second;
               String code = ((Language) this.third).code;
               ArrayList languages = (ArrayList) dictionary.languages;
               // Toggles the code: remove(Object) drops its first occurrence when present, and
               // otherwise the code is appended at the end.
               boolean contains = languages.contains(code);
               if (contains) {
                  languages.remove(code);
               } else {
                  languages.add(code);
               }
               // The list is joined with | between codes, so [de, fr, it] becomes de|fr|it, and
               // the result is saved under lang_list.
               StringBuilder builder = new StringBuilder();
               int size = languages.size();
               int i = 0;
               while (i < size) {
                  Object item = languages.get(i);
                  i++;
                  String part = (String) item;
                  if (builder.length() != 0) {
                     part = Strings.concat("|", part);
                  }
                  builder.append(part);
               }
               Preferences.putString((Activity) dictionary.activity, "lang_list", builder.toString());
               // The selected state becomes true exactly when the code was added.
               selectedState.setValue(!contains);
               break;
            }
         case 6:
            {
               Context context = (Context) first;
               Entry entry = (Entry) this.second;
               MutableValue copiedState = (MutableValue) this.third;
               String text = entry.text;
               // The entry text is used both as the clip label and as its content, and copiedState
               // then turns true.
               Object systemService = context.getSystemService("clipboard");
               ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(text, text));
               copiedState.setValue(Boolean.TRUE);
               break;
            }
         case 7:
            {
               SnapshotList history = (SnapshotList) first;
               Entry entry = (Entry) this.second;
               Dictionary dictionary = (Dictionary) this.third;
               // Revisiting an entry drops everything that came after it
               if (history.contains(entry)) {
                  // Entries after the first occurrence are removed while the entry itself stays,
                  // so revisiting a in [a, b, c] leaves [a]; either way the dictionary then opens
                  // the entry.
                  history.removeRange(history.indexOf(entry) + 1, history.size());
               } else {
                  history.add(entry);
               }
               dictionary.open(entry);
               break;
            }
         case 8:
            {
               Entry entry = (Entry) first;
               Dictionary dictionary = (Dictionary) this.second;
               Speaker speaker = (Speaker) this.third;
               String text = entry.text;
               boolean nativeLanguage = entry.nativeLanguage;
               // Native-language entries are spoken unchanged, and others are trimmed according to
               // the current language.
               if (!nativeLanguage) {
                  // Strip articles and grammatical markers that should not be spoken
                  String code = ((Language) dictionary.currentLanguage).code;
                  // The hash values are those of de, en, fr and it, and each branch confirms its
                  // code with equals, so any other code leaves the text as it is.
                  int hashCode = code.hashCode();
                  if (hashCode != 3201) {
                     if (hashCode != 3241) {
                        if (hashCode != 3276) {
                           if (hashCode == 3371 && code.equals("it")) {
                              // Only the first matching leading article is removed, with articles
                              // tried in array order.
                              String[] articles = {"il ", "la ", "il/la "};
                              for (int i = 0; i < 3; i++) {
                                 String article = articles[i];
                                 if (text.startsWith(article)) {
                                    text = text.substring(article.length());
                                    break;
                                 }
                              }
                           }
                        } else if (code.equals("fr")) {
                           // The text is cut before the first of these markers that indexOf finds;
                           // markers are tried in array order, not by where they occur in the
                           // text.
                           String[] markers = {", ", " m.", " f.", " -e"};
                           for (int i = 0; i < 4; i++) {
                              int position = StringSearch.indexOf(text, markers[i], 1, 4);
                              if (position != -1) {
                                 text = text.substring(0, position);
                                 break;
                              }
                           }
                        }
                     } else if (code.equals("en")) {
                        // A leading to is removed, so to go is spoken as go.
                        String prefix = (new String[]{"to "})[0];
                        if (text.startsWith(prefix)) {
                           text = text.substring(prefix.length());
                        }
                     }
                  } else if (code.equals("de")) {
                     // Uses the same cut-off rule as the French branch, with the German markers.
                     String[] markers = {" +", " s."};
                     for (int i = 0; i < 2; i++) {
                        int position = StringSearch.indexOf(text, markers[i], 1, 4);
                        if (position != -1) {
                           text = text.substring(0, position);
                           break;
                        }
                     }
                  }
               }
               String languageCode;
               // Native-language entries always use the hu code, and others use the current
               // language code.
               if (nativeLanguage) {
                  languageCode = "hu";
               } else {
                  languageCode = ((Language) dictionary.currentLanguage).code;
               }
               TextToSpeech engine = speaker.engine;
               // When the engine is not ready nothing is spoken, and the case still returns Unit.
               if (speaker.ready) {
                  String voice = (String) speaker.voices.get(languageCode);
                  // A voice mapped to the code overrides it as the locale tag; without one, the
                  // bare code is the tag.
                  engine.setLanguage(Locale.forLanguageTag(voice != null ? voice : languageCode));
                  long currentTimeMillis = System.currentTimeMillis();
                  SupportUtils.checkRadix(36);
                  // The utterance id is the current time in milliseconds written in base 36.
                  String utteranceId = Long.toString(currentTimeMillis, 36);
                  // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so any utterance still queued is
                  // dropped.
                  engine.speak(text, 0, null, utteranceId);
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               List items = (ArrayList) first;
               BackStack backStack = (BackStack) this.second;
               Supplier pop = (Supplier) this.third;
               // The surplus is computed once, before popping: 5 items over 3 back-stack entries
               // calls pop twice, and a zero or negative surplus never calls it.
               int surplus = items.size() - backStack.entries().size();
               for (int i = 0; i < surplus; i++) {
                  pop.get();
               }
               return Unit.INSTANCE;
            }
         case 10:
            {
               ScrollIntoViewNode node = (ScrollIntoViewNode) first;
               ScrollAnimation animation = (ScrollAnimation) this.second;
               ScrollSpec spec = (ScrollSpec) this.third;
               RequestRegistry registry = node.requests;
               Unit result;
               int visible;
               // Resume every pending request whose bounds are already fully visible
               while (true) {
                  // Entries are checked from the end of the vector, and the walk stops at the
                  // first one whose bounds are not fully visible, leaving it and everything before
                  // it pending.
                  ItemVector entries = registry.entries;
                  int size = entries.size;
                  result = Unit.INSTANCE;
                  visible = 1;
                  if (size == 0) {
                     break;
                  }
                  if (size == 0) {
                     throw new NoSuchElementException("MutableVector is empty.");
                  }
                  size--;
                  // A request whose bounds supplier yields null is treated as visible and resumed.
                  Bounds bounds = (Bounds) ((ScrollRequest) entries.content[size]).bounds.get();
                  if (bounds == null ? false : !ScrollIntoViewNode.isVisible(node, bounds, 0L, 0L, 3)) {
                     break;
                  }
                  ItemVector pending = registry.entries;
                  ((ScrollRequest) pending.removeAt(pending.size - 1)).continuation.resume(result);
               }
               // Focus tracking ends once the focused bounds are known and fully visible; null
               // bounds keep it on.
               if (node.trackingFocus) {
                  Bounds bounds = (Bounds) node.focusedBounds.get();
                  if ((bounds == null || !ScrollIntoViewNode.isVisible(node, bounds, 0L, 0L, 3) ? 0 : visible) != 0) {
                     node.trackingFocus = false;
                  }
               }
               // The animation target is recomputed from the spec only after the pending requests
               // have been settled.
               animation.target = ScrollIntoViewNode.computeTarget(node, spec, 0L);
               return result;
            }
         default:
            {
               ReadableValue contentState = (ReadableValue) first;
               LazyScrollState state = (LazyScrollState) this.second;
               ItemScope scope = (ItemScope) this.third;
               ItemContent content = (ItemContent) contentState.getValue();
               // nearestRange holds the window of indices whose keys are prepared, and its first
               // index must not be negative.
               NumberRange range = (ClosedNumberRange) ((ObservableValue) state.position.nearestRange).getValue();
               Holder keys = new Holder();
               Holder intervals = content.intervals;
               int firstIndex = range.first;
               if (firstIndex < 0) {
                  Preconditions.illegalState("negative nearestRange.first");
               }
               // The last index is clamped to the item count minus one, so a window lying beyond
               // the items gives an empty key set with no values.
               int lastIndex = Math.min(range.last, intervals.number - 1);
               if (lastIndex < firstIndex) {
                  IntKeyMap empty = IntKeyMaps.EMPTY;
                  keys.content = empty;
                  keys.values = new Object[0];
                  keys.number = 0;
               } else {
                  int count = lastIndex - firstIndex + 1;
                  keys.values = new Object[count];
                  // number stores the window's first index, so the key for index i lives in
                  // values[i - firstIndex].
                  keys.number = firstIndex;
                  IntKeyMap keyMap = new IntKeyMap(count);
                  ItemVector list = (ItemVector) intervals.content;
                  if (firstIndex < 0 || firstIndex >= intervals.number) {
                     Preconditions.indexOutOfBounds("Index " + firstIndex + ", size " + intervals.number);
                  }
                  if (lastIndex < 0 || lastIndex >= intervals.number) {
                     Preconditions.indexOutOfBounds("Index " + lastIndex + ", size " + intervals.number);
                  }
                  if (lastIndex < firstIndex) {
                     Preconditions.illegalArgument("toIndex (" + lastIndex + ") should be not smaller than fromIndex (" + firstIndex + ")");
                  }
                  // Collect a key for every index in the range, interval by interval
                  int intervalIndex = IntervalSearch.indexOf(firstIndex, list);
                  // IntervalSearch locates the interval containing firstIndex, and the loop then
                  // advances whole intervals until one starts past lastIndex.
                  int start = ((Interval) list.content[intervalIndex]).start;
                  while (start <= lastIndex) {
                     Interval interval = (Interval) list.content[intervalIndex];
                     SuspendContinuationCallback keyFactory = (SuspendContinuationCallback) interval.content.keyFactory;
                     int intervalStart = interval.start;
                     // Each interval contributes its overlap with the window: intervals of sizes 3
                     // and 4 with window 2..5 give index 2 from the first and 3..5 from the
                     // second, whose key factory sees local indices 0..2.
                     int from = Math.max(firstIndex, intervalStart);
                     int to = Math.min(lastIndex, interval.size + intervalStart - 1);
                     if (from <= to) {
                        while (true) {
                           Object key;
                           // A missing key factory, or one that returns null, falls back to a
                           // DefaultKey of the global index.
                           if (keyFactory == null || (key = keyFactory.invoke(from - intervalStart)) == null) {
                              key = new DefaultKey(from);
                           }
                           // Each key is recorded both in the map by index and in the values array
                           // at its offset.
                           keyMap.put(from, key);
                           ((Object[]) keys.values)[from - keys.number] = key;
                           if (from == to) {
                              break;
                           }
                           from++;
                        }
                     }
                     start += interval.size;
                     intervalIndex++;
                  }
                  keys.content = keyMap;
               }
               return new ItemProvider(state, content, scope, keys);
            }
      }
      // Cases 3 to 7 break out of the switch to here and return Unit.
      return Unit.INSTANCE;
   }
}
