-- Reading plan (asset "readingPlan.SQLite3"): one passage per day, days 1..720.
-- Cycles through 11 passages whose start and end verses exist in both verse databases.
BEGIN;

CREATE TABLE reading_plan (day INTEGER, book_number INTEGER, start_chapter INTEGER, end_chapter INTEGER, start_verse INTEGER, end_verse INTEGER);

WITH RECURSIVE
 days(d) AS (SELECT 1 UNION ALL SELECT d + 1 FROM days WHERE d < 720),
 passages(i, b, sc, ec, sv, ev) AS (VALUES
  (0, 10, 1, 1, 1, 5),     -- Genesis 1:1 - 1:5
  (1, 80, 1, 1, 1, 4),     -- Ruth 1:1 - 1:4
  (2, 80, 2, 2, 1, 3),     -- Ruth 2:1 - 2:3
  (3, 80, 3, 4, 1, 4),     -- Ruth 3:1 - 4:4
  (4, 230, 23, 23, 1, 6),  -- Psalms 23:1 - 23:6
  (5, 500, 3, 3, 1, 5),    -- John 3:1 - 3:5
  (6, 500, 3, 3, 14, 18),  -- John 3:14 - 3:18
  (7, 520, 8, 8, 1, 4),    -- Romans 8:1 - 8:4
  (8, 520, 8, 8, 28, 28),  -- Romans 8:28 - 8:28
  (9, 690, 4, 4, 7, 12),   -- 1 John 4:7 - 4:12
  (10, 80, 1, 4, 1, 4))    -- Ruth 1:1 - 4:4
INSERT INTO reading_plan (day, book_number, start_chapter, end_chapter, start_verse, end_verse)
SELECT d, b, sc, ec, sv, ev FROM days JOIN passages ON passages.i = (days.d - 1) % 11 ORDER BY d;

COMMIT;
